package ru.velvovex.android.data.retrofit.request.installment_place

/**
 * Every field is a non-null String, including income and dates, so callers format values as text
 * before building the body.
 */
data class FinmollLimitBody(
    val birthDate: String,          // дата рождения
    val dateOfIssue: String,        // дата выдачи паспорта
    val gender: String,             // пол
    val income: String,             // доход
    val lastName: String,           // фамилия
    val name: String,               // имя
    val passportNumber: String,     // паспорт
    val passportSerie: String,      // серия паспорта
    val phoneNumber: String,        // номер телефона
    val requestId: String,          // id заявки
    val secondName: String,         // отчество
    val smsCode: String             // код смс
)
