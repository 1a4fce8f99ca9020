package com.pelvaza.perfume.adapter.variant

/** The variant picker's adapter; the product screen keeps a reference but shows no picker yet. */
class VariantAdapter
