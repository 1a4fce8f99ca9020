/*
 * Three empty classes with no fields or behaviour of their own.
 */
package com.pelvaza.perfume.model

// Items of the address pickers, passed by the OnItemClickListener* callbacks.
class CountryDataItem

class StateListData

class CityListData
