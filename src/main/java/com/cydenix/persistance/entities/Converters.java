/*
 * Supplies Room type converters that store Date values and Date lists as text, delegating single
 * dates to DateFormatter and lists to Gson JSON.
 */
package com.cydenix.persistance.entities;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cydenix.util.DateFormatter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;

public class Converters {

    @TypeConverter
    public static Date stringToDate(String value) {
        return DateFormatter.parseUniversalTime(value);
    }

    @TypeConverter
    public static String dateToString(Date date){
        return DateFormatter.getFormattedUniversalTime(date);
    }

    @TypeConverter
    public static ArrayList<Date> dateListFromString(String jsonListString){
        Type type = new TypeToken<ArrayList<Date>>() {}.getType();
        // Null or text shorter than ten characters, such as an empty list stored as [] or the text
        // null, yields a new empty list instead of reaching Gson.
        if(jsonListString==null || jsonListString.length()<10){
            return new ArrayList<>();
        }
        return new Gson().fromJson(jsonListString, type);
    }

    @TypeConverter
    public static String dateListToString(ArrayList<Date> dateList){
        return new Gson().toJson(dateList);
    }
}
