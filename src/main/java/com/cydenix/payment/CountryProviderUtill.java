/*
 * Gives a lazily created, synchronized singleton holding the countries offered for selection. The
 * constructor maps every ISO 3166 two-letter code to its display name in the default locale, then
 * adds only "DE" to the list. Because the instance is cached, names keep the locale from when it
 * was built.
 */
package com.cydenix.payment;

import com.cydenix.payment.countrySelector.CountryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CountryProviderUtill {
    public HashMap<String, String> countryHashMap = new HashMap<>();

    public static CountryProviderUtill countryProviderInstance;

    public List<CountryModel> countryModelList = new ArrayList<>();

    public CountryProviderUtill(){
        setEligibleCountries();
    }

    public static synchronized CountryProviderUtill getInstance(){
        if(countryProviderInstance == null)
            countryProviderInstance  = new CountryProviderUtill();
        return countryProviderInstance;
    }

    public final void setEligibleCountries(){

        String[] countryArray = Locale.getISOCountries();
        for(String s : countryArray){
            Locale locale = new Locale("", s);
            countryHashMap.put(s,locale.getDisplayCountry());
        }

        countryModelList.add(new CountryModel("DE", countryHashMap.get("DE")));
    }

    /**
     * Returns the stored list itself, so changes made by callers affect every later caller.
     */
    public List<CountryModel> getCountryList(){
        return countryModelList;
    }

}
