package com.cydenix.adapters;

/**
 * Same-package name for the adapter-delegates library's manager, so the adapters here use it
 * without an import.
 */
public class AdapterDelegatesManager<T> extends com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<T> {
}
