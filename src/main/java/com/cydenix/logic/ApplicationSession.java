package com.cydenix.logic;

import com.cydenix.model.helpers.ContractHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The session stored as JSON under "session_application": one holder (contract number and access
 * token) per registered contract.
 */
public class ApplicationSession {
    public List<ContractHolder> contractHolderList = new ArrayList<>();
}
