/*
 * Single-method callback interface delivering one CityListData object; separate from
 * OnItemClickListenerCity.
 */
package com.pelvaza.perfume.utils;

import com.pelvaza.perfume.model.CityListData;

public interface OnItemClickListenerGuestCity {
    void onItemClickCityGuest(CityListData cityListData);
}
