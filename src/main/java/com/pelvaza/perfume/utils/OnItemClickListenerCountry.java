/*
 * Single-method callback interface that hands implementers one CountryDataItem object per call.
 */
package com.pelvaza.perfume.utils;

import com.pelvaza.perfume.model.CountryDataItem;

public interface OnItemClickListenerCountry {
        void onItemClick(CountryDataItem countryDataItem);
    }
