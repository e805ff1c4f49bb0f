// Replacement for citypicker's CityConfig, written from the app's calls.
package com.lljjcoder.citywheel;

/** What the picker preselects and how its rows look. */
public class CityConfig {
    public final String province, city, district;
    public final boolean provinceCyclic, cityCyclic, districtCyclic;
    public final int customItemLayout, customItemTextViewId;

    CityConfig(Builder b) {
        province = b.province;
        city = b.city;
        district = b.district;
        provinceCyclic = b.provinceCyclic;
        cityCyclic = b.cityCyclic;
        districtCyclic = b.districtCyclic;
        customItemLayout = b.customItemLayout;
        customItemTextViewId = b.customItemTextViewId;
    }

    public static class Builder {
        String province, city, district;
        boolean provinceCyclic = true, cityCyclic = true, districtCyclic = true;
        int customItemLayout, customItemTextViewId;

        public Builder province(String value) {
            province = value;
            return this;
        }

        public Builder city(String value) {
            city = value;
            return this;
        }

        public Builder district(String value) {
            district = value;
            return this;
        }

        public Builder provinceCyclic(boolean value) {
            provinceCyclic = value;
            return this;
        }

        public Builder cityCyclic(boolean value) {
            cityCyclic = value;
            return this;
        }

        public Builder districtCyclic(boolean value) {
            districtCyclic = value;
            return this;
        }

        public Builder setCustomItemLayout(int layoutId) {
            customItemLayout = layoutId;
            return this;
        }

        public Builder setCustomItemTextViewId(int textViewId) {
            customItemTextViewId = textViewId;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
