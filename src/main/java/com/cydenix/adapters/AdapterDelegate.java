package com.cydenix.adapters;

/**
 * Same-package name for the adapter-delegates library's delegate, so the delegates here extend it
 * without an import.
 */
public abstract class AdapterDelegate<T> extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate<T> {
}
