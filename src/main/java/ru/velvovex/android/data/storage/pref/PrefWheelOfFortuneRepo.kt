/*
 * Stores one WheelOfFortuneInfo as eight separate kotpref fields. Each read builds a new object
 * from those fields and treats an empty image URL as no info. Each write either copies every field
 * or resets them all.
 */
package ru.velvovex.android.data.storage.pref

import com.chibatching.kotpref.KotprefModel
import ru.velvovex.android.data.storage.pref.repos.WheelOfFortuneRepo
import ru.velvovex.android.domain.model.WheelOfFortuneInfo

class PrefWheelOfFortuneRepo : KotprefModel(), WheelOfFortuneRepo {
    private var fortuneWheelSectionId by intPref(0)
    private var fortuneWheelImageURL by stringPref()
    private var crmId by stringPref()
    private var categoryName by stringPref()
    private var description by stringPref()
    private var promoCode by stringPref()
    private var categoryDL by stringPref()
    private var promotionDescription by stringPref()

    override var info: WheelOfFortuneInfo? = null
        get() = if (fortuneWheelImageURL.length == 0) null else WheelOfFortuneInfo(
        fortuneWheelSectionId,
        fortuneWheelImageURL,
        crmId,
        categoryName,
        description,
        promoCode,
        categoryDL,
        promotionDescription
    )

        set(value) {
        // The value is kept in the backing field, but the getter ignores it.
        field = value
        value?.run {
            this@PrefWheelOfFortuneRepo.fortuneWheelSectionId = this.fortuneWheelSectionId
            this@PrefWheelOfFortuneRepo.fortuneWheelImageURL = this.fortuneWheelImageURL
            this@PrefWheelOfFortuneRepo.crmId = this.crmId
            this@PrefWheelOfFortuneRepo.categoryName = this.categoryName
            this@PrefWheelOfFortuneRepo.description = this.description
            this@PrefWheelOfFortuneRepo.promoCode = this.promoCode
            this@PrefWheelOfFortuneRepo.categoryDL = this.categoryDL
            this@PrefWheelOfFortuneRepo.promotionDescription = this.promotionDescription
        } ?: run {
            fortuneWheelSectionId = 0
            fortuneWheelImageURL = ""
            crmId = ""
            categoryName = ""
            description = ""
            promoCode = ""
            categoryDL = ""
            promotionDescription = ""
        }
    }

    /**
     * After this reset the getter returns null because the image URL is empty, even though the
     * backing field is left unchanged.
     */
    override fun clearWheelInfo() {
        fortuneWheelSectionId = 0
        fortuneWheelImageURL = ""
        crmId = ""
        categoryName = ""
        description = ""
        promoCode = ""
        categoryDL = ""
        promotionDescription = ""
    }
}
