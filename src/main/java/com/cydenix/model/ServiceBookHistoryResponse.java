package com.cydenix.model;

import com.cydenix.persistance.entities.ServiceBookItem;

import java.util.List;

/**
 * The service book entries of one vehicle.
 */
public class ServiceBookHistoryResponse {

    public List<ServiceBookItem> serviceBook;

    public List<ServiceBookItem> getServiceBook() {
        return serviceBook;
    }
}
