/*
 * Splits contracts into internal ones, whose external id is null, empty or "0", and external ones.
 * External contracts that share an id are merged into one entry, and those entries are appended
 * after the internal list.
 */
package com.cydenix.helpers

import com.cydenix.persistance.entities.Contract

object ContractHelper {
    fun filterContracts(listOfContracts: List<Contract>): List<Contract> {
        val listOfContractsInternal =
            listOfContracts.filter { it.externalId.isNullOrEmpty() || it.externalId == "0" || it.externalId!!.isEmpty() }
        val listOfContractsExternal =
            listOfContracts.filter { it.externalId != null && it.externalId != "0" && it.externalId!!.isNotEmpty() }
        val contractsMap = HashMap<String, Contract>()

        // Newest contract per external id is kept; older duplicates only pass on their dates
        listOfContractsExternal.sortedByDescending { it.validFrom }.forEach { contract ->
            if (!contractsMap.containsKey(contract.externalId)) {
                contractsMap[contract.externalId] = contract
            } else {
                contractsMap[contract.externalId]?.let {
                    // This mutates the kept input object in place. The list runs newest first, so
                    // the oldest duplicate copies its dates last. For example, id A valid from 3,
                    // 2 and 1 keeps the object valid from 3, but that object ends up holding
                    // validFrom 1.
                    it.validFrom = contract.validFrom
                    it.dateOfSale = contract.dateOfSale
                    contractsMap[it.externalId] = it
                }
            }
        }

        if (contractsMap.isNotEmpty()) {
            // Merged contracts come out in HashMap iteration order, not by validFrom.
            return listOfContractsInternal + contractsMap.values
        }

        return listOfContractsInternal
    }
}
