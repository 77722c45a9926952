package com.cydenix.logic;

import com.cydenix.model.helpers.ContractWrapper;

import java.util.List;

/**
 * The legacy session stored as JSON under "session_object". It is only read, to move its
 * contracts into the database.
 */
public class Session {
    public List<ContractWrapper> contractList;
}
