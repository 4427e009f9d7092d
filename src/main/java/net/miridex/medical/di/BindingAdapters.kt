/*
 * Bind model objects from the app's data classes to views through Data Binding, turning them into
 * localized text and images. Every text adapter reads the "language" preference at bind time,
 * defaulting to "fa", and picks a Persian, English or Arabic field by it. Free text in English or
 * Arabic goes through setTranslatedText, which translates asynchronously and uses
 * pendingTranslations as shared state so that only the most recent request for a view is applied.
 * The spanned adapter clears that state, and the screening adapter feeds it. Images come from
 * local drawables or are loaded remotely with Coil.
 */
package net.miridex.medical.di

import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import coil.decode.SvgDecoder
import coil.load
import coil.transform.RoundedCornersTransformation
import coil.util.CoilUtils

import com.google.android.material.chip.Chip

import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.model.Booking
import net.miridex.medical.model.CityFilter
import net.miridex.medical.model.Comment
import net.miridex.medical.model.Doctor
import net.miridex.medical.model.ExpertiseFilter
import net.miridex.medical.model.ExpertiseGroup
import net.miridex.medical.model.Filter
import net.miridex.medical.model.FilterType
import net.miridex.medical.model.Gender
import net.miridex.medical.model.GenderFilter
import net.miridex.medical.model.Glucose
import net.miridex.medical.model.GlucoseTestTypes
import net.miridex.medical.model.MedicalCenter
import net.miridex.medical.model.MedicalCenterFilter
import net.miridex.medical.model.MedicalCenterType
import net.miridex.medical.model.MedicalCenterTypeFilter
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.OrderBy
import net.miridex.medical.model.OrderByFilter
import net.miridex.medical.model.Screening
import net.miridex.medical.model.ServiceType
import net.miridex.medical.model.ServiceTypeFilter
import net.miridex.medical.model.Shift
import net.miridex.medical.model.Time

import java.util.WeakHashMap

// The text most recently requested for each view; a translation result is applied only while it
// still matches.
private val pendingTranslations = WeakHashMap<TextView, String?>()

/**
 * Shows Persian text directly, or asks the matching Translator to translate it for "en" or "ar"
 * and sets the result when the task completes. Because the callback can arrive after the view has
 * been rebound, each callback first compares the recorded pending text with the text it was
 * started for.
 */
@BindingAdapter("translatable_text")
fun setTranslatedText(textView: TextView, text: String?)
{
    // The preference is read on every bind, so a language change affects only views bound after
    // it.
    val language: String =
            SharedPrefsProvider.getDefaultSharedPreferences()
                .getString("language", "fa") ?: "fa"


    // The entry is written before any translation starts, so an older request still in flight is
    // invalidated at once. Suppose a recycled view is bound to "A" and then to "B": when A's
    // translation finishes, the map holds "B", and A's result is dropped.
    pendingTranslations[textView] = text

    // Persian needs no translation, and null text clears the view without calling a translator.
    if (language == "fa" || text == null)
        textView.text = text
    else if (language== "en")
    {
        Translator.persianToEnglishTranslator.translate(text)
            .addOnSuccessListener {
                Log.i("Translator", "Translated to En")
                if (pendingTranslations[textView] == text)
                    textView.text = it
            }
            .addOnFailureListener {
                Log.i("Translator", "translation failed !, reason: $it")
                // On failure the untranslated Persian text is shown, so the view is never left
                // with a stale value from an earlier binding.
                if (pendingTranslations[textView] == text)
                    textView.text = text
            }
    }
    else if (language== "ar")
    {
        Translator.persianToArabicTranslator.translate(text)
            .addOnSuccessListener {
                Log.i("Translator", "Translated to Ar")
                if (pendingTranslations[textView] == text)
                    textView.text = it
            }
            .addOnFailureListener {
                 Log.i("Translator", "translation failed !, reason: $it")
                if (pendingTranslations[textView] == text)
                    textView.text = text
            }
    }

}

/**
 * Spanned text keeps its spans only on the Persian or null path. Any other language converts it to
 * a plain string before translating, which drops all styling.
 */
@BindingAdapter("translatable_text_spanned")
fun setTranslatedTextSpanned(textView: TextView, text: Spanned?)
{
    val language: String =
        SharedPrefsProvider.getDefaultSharedPreferences()
            .getString("language", "fa") ?: "fa"


    if (language == "fa" || text == null)
    {
        // Removing the entry makes any translation still pending for this view fail its match
        // check, so it cannot overwrite the spanned text set here.
        pendingTranslations.remove(textView)
        textView.text = text
    }
    else
        setTranslatedText(textView, text.toString())
}

/**
 * Sets a chip's label from a filter. The label is a string resource used as a format pattern,
 * filled with a localized value chosen by the filter's type.
 */
@BindingAdapter("filter_text")
fun setFilterText(chip: Chip, data: Filter)
{
    val context = chip.context
    val language: String =
        SharedPrefsProvider.getDefaultSharedPreferences()
            .getString("language", "fa") ?: "fa"

    when(data.type)
    {
        FilterType.GENDER ->
        {
            // Each branch casts to the subclass that matches data.type. A filter whose type and
            // class disagree throws ClassCastException.
            val genderFilter = data as GenderFilter
            val gender = genderFilter.gender

            // Index 0 of the gender array is the label used when no gender is selected, so the
            // array needs at least three entries in this order.
            val genderArray = context.resources.getStringArray(R.array.gender_type)
            val genderString = when(gender)
            {
                Gender.FEMALE -> genderArray[1]
                Gender.MALE -> genderArray[2]
                null -> genderArray[0]

            }
            // String.format runs with the default locale, and the resource is expected to hold one
            // placeholder for the gender label.
            chip.text = String.format(context.resources.getString(R.string.hardcoded_gender), genderString)
        }
        FilterType.CITY ->
        {
            val cityFilter = data as CityFilter
            val city = cityFilter.city

            val cityString =
                if (city == null)
                    context.resources.getString(R.string.all_cities)
                else {
                    // A language other than the three handled leaves the city part of the label
                    // empty.
                    when (language) {
                        "fa" -> city.cityName
                        "en" -> city.cityNameEn
                        "ar" -> city.cityNameAr
                        else -> ""
                    }
                }
            chip.text = String.format(context.resources.getString(R.string.hardcoded_city), cityString)
        }
        FilterType.EXPERTISE ->
        {
            val expertiseFilter = (data as ExpertiseFilter)
            val expertise = expertiseFilter.group

            val expertiseString =
                if (expertise == null)
                    context.resources.getString(R.string.all_expertises)
                else {
                    when (language) {
                        "fa" -> expertise.expertiseGroupNameFa
                        "en" -> expertise.expertiseGroupNameEn
                        "ar" -> expertise.expertiseGroupNameAr
                        else -> ""
                    }
                }
            chip.text = String.format(context.resources.getString(R.string.hardcoded_expertise), expertiseString)
        }

        FilterType.MEDICAL_CENTER ->
        {
            val medicalCenterFilter = (data as MedicalCenterFilter)
            val medicalCenter = medicalCenterFilter.medicalCenter

            val medicalCenterString =
                if (medicalCenter == null)
                    context.resources.getString(R.string.all_medical_centers)
                else {
                    when (language) {
                        "fa" -> medicalCenter.medicalCenterName
                        "en" -> medicalCenter.medicalCenterNameEn
                        "ar" -> medicalCenter.medicalCenterNameAr
                        else -> ""
                    }
                }
            chip.text = String.format(context.resources.getString(R.string.hardcoded_medical_center), medicalCenterString)
        }

        FilterType.MEDICAL_CENTER_TYPE ->
        {
            val medicalCenterTypeFilter = (data as MedicalCenterTypeFilter)
            val medicalCenterType = medicalCenterTypeFilter.medicalCenterType

            // The array positions do not follow enum declaration order: hospital is 1, office 2,
            // clinic 3, and 0 means no type is selected. The resource array must keep that order.
            val mcTArray = context.resources.getStringArray(R.array.medical_center_type)
            val mcTString = when(medicalCenterType)
            {
                MedicalCenterType.CLINIC -> mcTArray[3]
                MedicalCenterType.HOSPITAL -> mcTArray[1]
                MedicalCenterType.OFFICE -> mcTArray[2]
                null -> mcTArray[0]
            }
            chip.text = String.format(context.resources.getString(R.string.hardcoded_medical_center_type), mcTString)
        }
        FilterType.SERVICE_TYPE ->
        {
            val serviceTArray = context.resources.getStringArray(R.array.service_type)

            val serviceTypeFilter = (data as ServiceTypeFilter)
            val serviceType = serviceTypeFilter.serviceType

            // The when is used as an expression without else, so adding a ServiceType value stops
            // compilation until it gets an array position here.
            val serviceTString = when(serviceType)
            {
                ServiceType.All -> serviceTArray[0]
                ServiceType.Visit -> serviceTArray[1]
                ServiceType.Video -> serviceTArray[2]
                ServiceType.Phone -> serviceTArray[3]
                ServiceType.Chat -> serviceTArray[4]
            }
            chip.text = String.format(context.resources.getString(R.string.hardcoded_service), serviceTString)

        }
        FilterType.ORDER_BY ->
        {
            val orderByTArray = context.resources.getStringArray(R.array.order_by)

            val orderByFilter = (data as OrderByFilter)
            val orderBy = orderByFilter.orderBy

            val orderByTString = when(orderBy)
            {
                OrderBy.ONLINE_STATUS -> orderByTArray[0]
                OrderBy.RATING_ORDER -> orderByTArray[1]
                OrderBy.BOOKING_COUNT -> orderByTArray[2]
            }
            chip.text = String.format(context.resources.getString(R.string.hardcoded_order_by), orderByTString)
        }
        // Search chips show the filter's own title with no format resource or translation.
        FilterType.SEARCH -> chip.text = data.title
    }
}

@BindingAdapter("comment_recommendation_text")
fun setCommentRecommendationText(textView: TextView, data: Comment)
{
    // Any other state leaves the view's existing text untouched, which in a recycled row can be
    // the previous comment's label.
    when (data.commentSuggestionState)
    {
        MessageType.COMMENT_RECOMMEND -> textView.setText(R.string.hardcoded_comment_recommend)
        MessageType.COMMENT_N_RECOMMEND -> textView.setText(R.string.hardcoded_comment_not_recommend)
        MessageType.COMMENT_NOT_SURE -> textView.setText(R.string.hardcoded_comment_not_sure)
        else -> {}
    }
}

@BindingAdapter("glucose_value_text")
fun setGlucoseValueText(textView: TextView, data: Glucose)
{
    val context = textView.context

    val testTypeStringArray = context.resources.getStringArray(R.array.glucose_test_type)
    // The measurement code is mapped to a test type. Each type fills the same mmdL pattern with
    // the rate and the label at positions 0 to 3 of the test-type array. An unmapped type leaves
    // the text unchanged.
    when(GlucoseTestTypes.getTypeName(data.measurment))
    {
        GlucoseTestTypes.FASTING ->
        {
            val formatedString = String.format(context.resources.getString(R.string.mmdL), data.rate.toString(), testTypeStringArray[0])
            textView.text = formatedString
        }
        GlucoseTestTypes.AFTER_MEAL ->
        {
            val formatedString = String.format(context.resources.getString(R.string.mmdL), data.rate.toString(), testTypeStringArray[1])
            textView.text = formatedString
        }
        GlucoseTestTypes.MIDNIGHT ->
        {
            val formatedString = String.format(context.resources.getString(R.string.mmdL), data.rate.toString(), testTypeStringArray[2])
            textView.text = formatedString
        }
        GlucoseTestTypes.RANDOM ->
        {
            val formatedString = String.format(context.resources.getString(R.string.mmdL), data.rate.toString(), testTypeStringArray[3])
            textView.text = formatedString
        }
        else -> {}
    }

}



@BindingAdapter("expertise_text")
fun setExpertiseName(textView: TextView, data: ExpertiseGroup)
{
    val language: String =
        SharedPrefsProvider.getDefaultSharedPreferences()
            .getString("language", "fa") ?: "fa"

    // An unrecognized language falls back to the Persian name rather than an empty string, unlike
    // setFilterText.
    when (language) {

        "fa" -> textView.text = data.expertiseGroupNameFa
        "en" -> textView.text = data.expertiseGroupNameEn
        "ar" -> textView.text = data.expertiseGroupNameAr
        else -> textView.text = data.expertiseGroupNameFa
    }
}

@BindingAdapter("medical_center_text")
fun setMedicalCenterName(textView: TextView, data: MedicalCenter)
{
    val language: String =
        SharedPrefsProvider.getDefaultSharedPreferences()
            .getString("language", "fa") ?: "fa"

    when (language) {

        "fa" -> textView.text = data.medicalCenterName
        "en" -> textView.text = data.medicalCenterNameEn
        "ar" -> textView.text = data.medicalCenterNameAr
        else -> textView.text = data.medicalCenterName
    }
}

/**
 * The adapter takes two attributes and, with Data Binding's default requireAll, runs only when a
 * layout sets both.
 */
@BindingAdapter("shift_date_text", "shift_time_text")
fun setBookingDateText(textView: TextView, shift: Shift, time: Time)
{
    val context = textView.context
    val language: String =
        SharedPrefsProvider.getDefaultSharedPreferences()
            .getString("language", "fa") ?: "fa"

    when (language)
    {
        "fa" ->
        {
            // All four branches build the same string; only shift.getDate receives the language.
            val textToSet = String.format(context.resources.getString(R.string.reservation), shift.getDate(language), time.time)
            textView.text =  textToSet

        }
        "en" ->
        {
            val textToSet = String.format(context.resources.getString(R.string.reservation), shift.getDate(language), time.time)
            textView.text =  textToSet
        }
        "ar" ->
        {
            val textToSet = String.format(context.resources.getString(R.string.reservation), shift.getDate(language), time.time)
            textView.text =  textToSet
        }

        else ->
        {
            val textToSet = String.format(context.resources.getString(R.string.reservation), shift.getDate(language), time.time)
            textView.text =  textToSet
        }
    }
}

@BindingAdapter("row_date_text")
fun setRowDateText(textView: TextView, shift: Shift)
{
    val language: String =
        SharedPrefsProvider.getDefaultSharedPreferences()
            .getString("language", "fa") ?: "fa"

    // Only "en" selects shiftDateEn; every other language shows shiftDate.
    when (language)
    {
        "fa" ->
        {
            textView.text = shift.shiftDate
        }
        "en" ->
        {
            textView.text =  shift.shiftDateEn
        }
        "ar" ->
        {
            textView.text =  shift.shiftDate
        }

        else ->
        {
            textView.text =  shift.shiftDate
        }
    }
}

@BindingAdapter("doctor_name")
fun setDoctorName(textView: TextView, doctor: Doctor)
{
    val context = textView.context
    val language: String =
        SharedPrefsProvider.getDefaultSharedPreferences()
            .getString("language", "fa") ?: "fa"


    // The localized title resource and the full name from Doctor.getFullName are joined with one
    // space.
    textView.text = context.resources.getString(R.string.doctor_subject) + " " + doctor.getFullName(language)

}

@BindingAdapter("booking_doctor_name")
fun setBookingDoctorName(textView: TextView, booking: Booking?)
{
    // A null booking clears the text so that a reused view does not keep an earlier doctor's name.
    if (booking == null)
        textView.text = null
    else
    {
        val context = textView.context
        val language: String =
            SharedPrefsProvider.getDefaultSharedPreferences()
                .getString("language", "fa") ?: "fa"

        textView.text =
            context.resources.getString(R.string.doctor_subject) + " " + booking.getFullName(language)
    }

}

@BindingAdapter("doctor_description")
fun setDoctorDescription(textView: TextView, doctor: Doctor)
{
    val language: String =
        SharedPrefsProvider.getDefaultSharedPreferences()
            .getString("language", "fa") ?: "fa"

    textView.text = doctor.getDescription(language)
}

@BindingAdapter("screening_suggestion")
fun setScreeningSuggestion(textView: TextView, screening: Screening)
{
    // Numbers the suggestions from 1, one per line. Two suggestions "a" and "b" give "1- a\n2- b".
    // A null result or an empty list gives an empty string.
    val textOut = StringBuilder()
    if (screening.testResult != null)
    {
        screening.testResult?.suggestion?.forEachIndexed {i, item ->
            textOut.append("${i + 1}- " + item.text  + "\n")
        }
        // drop the trailing line break
        if (textOut.isNotEmpty())
            textOut.deleteCharAt(textOut.length - 1)
    }

    // Routing through setTranslatedText also registers the text in pendingTranslations, so the
    // list is translated for English or Arabic.
    setTranslatedText(textView, textOut.toString())
}




@BindingAdapter("layoutMarginTop")
fun setLayoutMarginTop(view: View, dimen: Float)
{
    // The cast throws ClassCastException if the view's parent supplies layout params without
    // margins.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    // The float is truncated toward zero, so 12.7 becomes a 12-pixel margin.
    params.topMargin = dimen.toInt()
    // Reassigning the params through setLayoutParams requests a new layout; changing the field
    // alone would not.
    view.layoutParams = params
}

@BindingAdapter("image_resource")
 fun setImageResource(img: ImageView, res: Int)
 {
     // A value of -1 means no image, and the view keeps whatever drawable it already had.
     if (res != -1)
         img.setImageResource(res)
 }

@BindingAdapter("visible")
fun setVisibility(target: View, visible: Boolean)
{
    // GONE removes the view from layout entirely instead of leaving blank space as INVISIBLE
    // would.
    target.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Any code not listed in the comment below falls back to the visit icon.
 */
@BindingAdapter("service_type_image")
fun setServiceTypeImage(img: ImageView, type: Int)
{
    // numeric service type codes: 1 visit, 3 video, 5 phone, 6 chat
    when(type)
    {
        1 -> img.setImageResource(R.drawable.ic_booking)
        3 -> img.setImageResource(R.drawable.ic_booking_video)
        5 -> img.setImageResource(R.drawable.ic_booking_phone)
        6 -> img.setImageResource(R.drawable.ic_booking_text)
        else -> img.setImageResource(R.drawable.ic_booking)
    }
}

/**
 * Both attributes must be set. error is a drawable resource id that Coil shows when the remote
 * load fails.
 */
@BindingAdapter("doctor_avatar", "error")
fun setAvatar(img: ImageView, state: Int, error: Int)
{
    // states 0..2 show a local placeholder, anything else is a profile id to download
    when (state)
    {
        0 ->
        {
            // Disposing cancels any Coil request still running for this view, so a download
            // started by an earlier binding cannot replace the placeholder.
            CoilUtils.dispose(img)
            img.setImageResource(R.drawable.avatar_maledoctor_profile)
        }
        1 ->
        {
            CoilUtils.dispose(img)
            img.setImageResource(R.drawable.avatar_femaledoctor_profile)
        }
        2 ->
        {
            CoilUtils.dispose(img)
            img.setImageResource(R.drawable.avatar_maledoctor_profile)
        }
        else ->
        {
            // The state value becomes the profile id segment of the remote image path.
            val link = "https://media.example/MedicalService/resources/images/Profile/$state/200/200"
            img.load(link){
                error(error)
            }
        }
    }
}

@BindingAdapter("screening_avatar")
fun setScreeningAvatar(img: ImageView, id: Int)
{
    val link = "https://media.example/MedicalService/resources/images/screeningTest/$id/200/200"
    // No error drawable is given, so a failed load does not switch to a fallback image.
    img.load(link) {}
}

@BindingAdapter("slider_banner_image")
fun setSliderImage(img: ImageView, url: String)
{
    // Two sentinel strings select bundled drawables. Any other value is treated as a remote
    // address, with the promo drawable shown if that load fails.
    when (url)
    {
        "placeHolder" -> img.load(R.drawable.main_promo_fa_min){}
        "connectionLost" -> img.load(R.drawable.connection_lost){}
        else -> { img.load(url){ error(R.drawable.main_promo_fa_min) } }
    }
}

@BindingAdapter("expertise_group_image")
fun setExpertiseGroupImage(img: ImageView, url: String)
{
    img.load(url) {
        // Every response is decoded as SVG regardless of its content, so the address must point to
        // an SVG image.
        decoderFactory { result, options, _ -> SvgDecoder(result.source, options) }
    }
}

@BindingAdapter("medical_center_image")
fun setMedicalCenterImage(img: ImageView, id: Int)
{
    val url = "https://media.example/MedicalService/resources/images/MedicalCenter/$id/300/300"
    img.load(url) {
        // Coil's RoundedCornersTransformation takes the radius in pixels, so the visual corner
        // size varies with screen density.
        transformations( RoundedCornersTransformation(12f) )
    }
}

/**
 * Any code outside 1 to 8, including 0, shows the generic blood type icon.
 */
@BindingAdapter("blood_type_image")
fun setBloodTypeImage(img: ImageView, type: Int)
{
    // blood type codes: 1 A+, 2 A-, 3 B+, 4 B-, 5 O+, 6 O-, 7 AB+, 8 AB-
    when(type)
    {
        1 -> img.setImageResource(R.drawable.ic_bloodtype_a_plus)
        2 -> img.setImageResource(R.drawable.ic_bloodtype_a_minus)
        3 -> img.setImageResource(R.drawable.ic_bloodtype_b_plus)
        4 -> img.setImageResource(R.drawable.ic_bloodtype_b_minus)
        5 -> img.setImageResource(R.drawable.ic_bloodtype_o_plus)
        6 -> img.setImageResource(R.drawable.ic_bloodtype_o_minus)
        7 -> img.setImageResource(R.drawable.ic_bloodtype_ab_plus)
        8 -> img.setImageResource(R.drawable.ic_bloodtype_ab_minus)
        else -> img.setImageResource(R.drawable.ic_bloodtype)
    }
}
