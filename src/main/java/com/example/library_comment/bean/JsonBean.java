/*
 * Feeds a three-level picker. Each level implements IPickerViewData, whose getPickerViewText
 * supplies the label for a row, and every level keeps an id beside its name so a picked row can be
 * mapped back to ids.
 */
package com.example.library_comment.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * A province for the three-level region picker, with its cities and their districts.
 */
public class JsonBean implements IPickerViewData {

    private int id;
    private String name;
    /**
     * cityList holds the second level and CityBean.area the third.
     */
    private List<CityBean> cityList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * JsonBean has no getName, so the name is read through getPickerViewText.
     */
    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    @Override
    public String getPickerViewText() {
        // Returns null when no name was set.
        return name;
    }

    public static class CityBean implements IPickerViewData {

        private int id;
        private String name;
        /**
         * The third level is named area here, so a JSON source must use that key for it to be
         * filled.
         */
        private List<QuBean> area;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<QuBean> getArea() {
            return area;
        }

        public void setArea(List<QuBean> area) {
            this.area = area;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * Leaf of the tree, with no list below it.
     */
    public static class QuBean implements IPickerViewData {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
