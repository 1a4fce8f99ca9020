/*
 * Single-method callback interface delivering one CountryDataItem; separate from
 * OnItemClickListenerCountry.
 */
package com.pelvaza.perfume.utils;

import com.pelvaza.perfume.model.CountryDataItem;

public interface OnItemClickListenerGuestCountry {
    void onItemClickGuest(CountryDataItem countryDataItem);
}
