/*
 * Holds app-wide constants: flow names, pagination sizes, request and HTTP codes, edit-field
 * names, URLs and time spans. It also has a computed current time and a list of printer model
 * names.
 */
package ru.velvovex.android

import java.util.Calendar

const val BASKET_FLOW_NAME = "BasketFlow"
const val CATEGORIES_FLOW_NAME = "CategoriesFlow"
const val DEFAULT_CAPACITY = 0
const val EMPTYSIZE = "EMPTY_SIZE"
const val FAVORITES_FLOW_NAME = "FavoritesFlow"
const val MAIN_FLOW_NAME = "MainFlow"
const val MAP_FLOW_NAME = "MapFlow"
const val PAGINATION_PAGE_SIZE = 20
const val PAGINATION_PAGE_MARGIN = 5
const val PROFILE_FLOW_NAME = "ProfileFlow"

const val ZERO_REQUEST_CODE = 0

const val HTTPS_PROTOCOL = "https"
const val HTTPS_PROTOCOL_ = "https://"
const val KARI_CLUB_URL = "https://brand.example/club/"

const val DEEP_LINK_ACTION_SCHEME = "kari"
const val OK_STATE = "OK"

const val SERVER_ERR_NOT_FOUND = 404

const val ERROR_CODE_409 = 409

const val STORAGE_SIDE_A = "А"
const val STORAGE_SIDE_B = "Б"

const val EDIT_FIELD_NAME_EMAIL = "email"
const val EDIT_FIELD_NAME_NAME = "name"
const val EDIT_FIELD_NAME_LAST_NAME = "surname"

const val URL_PRESENT_FOR_YOU_BANNER = "https://cdn.api.brand.example/f/floctory_purchase.jpg"
const val URL_KARI_CDN = "cdn.api.brand.example"
const val URL_KARI_BONUS = "kari://client/showClient"
const val URL_KARI_KIDS_OK = "https://ok.ru/brand.shop"
const val URL_KARI_KIDS_VK = "https://m.vk.com/brandkids"

const val MAX_VIDEO_COUNT_FOR_REVIEW = 3

// date const
const val ONE_SECOND_IN_MILLISECONDS = 1000;
/**
 * Each span is built by multiplying the one before: 60 × 1000 = 60000, 60 × 60000 = 3600000, 12 ×
 * 3600000 = 43200000, 24 × 3600000 = 86400000 and 7 × 86400000 = 604800000. The largest still fits
 * in an Int.
 */
const val ONE_MINUTE_IN_MILLISECONDS = 60000;
const val ONE_HOUR_IN_MILLISECONDS = 3600000;
const val ONE_12_HOURS_IN_MILLISECONDS = 43200000;
const val ONE_WEEK_DAYS = 7;
const val ONE_WEEK_IN_MILLISECONDS = 604800000;
const val ONE_DAY_IN_MILLISECS = 86400000;

/**
 * A getter, not a stored value, so it is read again on every access. Each use returns the
 * wall-clock time in epoch milliseconds at that moment.
 */
val CURRENT_TIME_MILLISECONDS: Long get() = Calendar.getInstance().time.time

/* BirthDate validation const */
const val MIN_ALLOWED_BIRTH_DATE_YEAR = 1900
const val MIN_AGE_FOR_A_CHILDREN = 17

/**
 * Known printer model names.
 * */
val PRINTER_NAMES = listOf("m320", "k340")
