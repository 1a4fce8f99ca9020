/*
 * Single-method callback interface that hands implementers one CityListData object per call.
 */
package com.pelvaza.perfume.utils;

import com.pelvaza.perfume.model.CityListData;

public interface OnItemClickListenerCity {
        void onItemClickCity(CityListData cityListData);
    }
