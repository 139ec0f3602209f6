package ru.velvovex.android.data.retrofit.response.order
