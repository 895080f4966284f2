/*
 * Maps one province of the region JSON to a name and a list of CityBean, and each city holds its
 * area names as plain strings. That gives three nested levels: province, city, area. Gson reads a
 * province's cities from the key city and a city's areas from the key area.
 */
package com.example.erpproject.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One province of assets/province.json, with its cities and each city's areas. The picker shows
 * getPickerViewText, the province name.
 */
public class JsonBean implements Serializable {

    @SerializedName("name")
    private String name;
    /**
     * The JSON key is city but the field is cityList. Only this annotation links the two, so
     * renaming the field is fine but changing the key is not.
     */
    @SerializedName("city")
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    public String getPickerViewText() {
        return name;
    }

    public static class CityBean implements Serializable {

        @SerializedName("name")
        private String name;
        /**
         * Areas are bare strings, not objects, so the third level carries only names.
         */
        @SerializedName("area")
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
