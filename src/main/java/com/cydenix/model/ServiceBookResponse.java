package com.cydenix.model;

/**
 * Answer to a new service book entry: the id the server gave it.
 */
public class ServiceBookResponse {

    public int id;

    public int getId() {
        return id;
    }
}
