/*
 * Builds the input views of a personal-info form from field descriptions, one view type per field
 * name. createView routes each ModuleField by its name to a creator that overwrites the field's
 * title, placeholder, tips, picker list, upload value and check rule from string resources, app
 * config and the saved PersonalInfo. The creator then wraps the field and PersonalInfo in
 * FormItemData on a new view. Views are kept in fieldViews by field name for findView. City,
 * district, village and zip code get no view of their own: they are attached to the residential
 * province's area picker, so that field must be created before them. createUnionFieldView can give
 * zip code and village standalone plain views.
 */
package personalinfo

import android.content.Context
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.commonbiz.network.FormItemData
import com.briretia.commonbiz.network.ModuleField
import com.briretia.commonbiz.user.PersonalInfo
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.AreaPickerFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.BaseFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.ChoicePickerView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.DropdownPickerView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.MenuPickerView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.NationalityPickerView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.OptionPickerView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.PlainFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.SelectPickerView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.SelectorFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.SpinnerPickerView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.TimePickerFormItemView

/**
 * PersonalInfo form field factory
 * 基本信息 form field工厂
 * */
class PersonalInfoFieldFactory(
    private val context: Context,
    val personalInfo: PersonalInfo?
) {
    companion object

    /**
     * Insertion-ordered map from field name to the view built for it, filled by createView and
     * createUnionFieldView and read by findView. A second view under the same name replaces the
     * first but keeps the first one's position, because LinkedHashMap does not reorder on
     * re-insert.
     */
    private val fieldViews = LinkedHashMap<String, BaseFormItemView>()

    // Union FormItemView
    fun createUnionFieldView(field: ModuleField): BaseFormItemView? {
        // Only zip code and village have standalone views here. Any other name gives null and
        // leaves fieldViews unchanged.
        val fieldView = when (field.name) {
            "residentialZipCode" -> {
                createZipCodeView(field)
            }
            "residentialVillage" -> {
                createVillageView(field)
            }
            else -> {
                // Not found fieldView
                null
            }
        }
        // Only real views are stored, so a null from the when never shadows an entry made earlier
        // under the same name.
        if (fieldView != null) fieldViews[field.name] = fieldView
        return fieldView
    }

    // 居住地址 + 附属信息
    private fun createVillageView(field: ModuleField): BaseFormItemView {
        // The title and placeholder are overwritten on the caller's ModuleField object, so any
        // text the field carried in is replaced by the string resources.
        field.title = ResourceUtils.getString(ResourceIdsPrimary.residentialVillageTitle)
        field.placeHolder =  ResourceUtils.getString(ResourceIdsPrimary.residentialVillagePlaceholder)
        // The rule comes from the person-info config and is seeded with the saved village. With no
        // PersonalInfo, or no saved village, the value passed is null.
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getResidentialVillage().also {
            it.setValue(personalInfo?.residentialVillage)
        }

        return PlainFormItemView(context).also {
            // The view receives the field after all its properties are set, so the rule and texts
            // must be filled before this assignment.
            it.data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Same steps as the village view, but the rule comes from the zip code config and is seeded
     * with the saved zip code.
     */
    private fun createZipCodeView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.residentialZipCodeTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.residentialZipCodePlaceholder)
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getResidentialZipCode().also {
            it.setValue(personalInfo?.residentialZipCode)
        }

        return PlainFormItemView(context).also {
            it.data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Builds the additional contact name input, which is not in createView's when and so is never
     * built by it.
     */
    private fun createAdditionalContactNameView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.additionalContactNameTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.additionalContactNamePlaceholder)
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getAdditionalContactName().also {
            it.setValue(personalInfo?.additionalContactName)
            // Besides the contact's own saved name, the rule is given the user's full name through
            // setUnionVal, as a second value tied to this one.
            it.setUnionVal(personalInfo?.fullName)
        }

        return PlainFormItemView(context).also {
            it.data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Builds the additional mobile number input.
     */
    private fun createAdditionalMobileView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.additionalMobileNumberTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.additionalMobileNumberPlaceholder)
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getAdditionalMobileNumber().also {
            it.setValue(personalInfo?.additionalMobileNumber)
            // The user's own mobile number goes to setUnionVal, the same way the full name goes
            // with the contact name.
            it.setUnionVal(personalInfo?.mobileNumber)
        }

        return PlainFormItemView(context).also {
            it.data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Builds the contact relation spinner.
     */
    private fun createContactRelationView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.contactPersonRelationTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.contactPersonRelationPlaceholder)
        // The options come from the person-info dictionary, not from string resources.
        field.pickerList = AppBridge.appConfig.getPersonInfoDict().getContactRelation()
        // uploadValue keeps the raw saved relation, while the rule value below is the saved
        // relation passed through the rule's getTransFieldIdValue. The two can therefore differ.
        field.uploadValue = personalInfo?.contactPersonRelation
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getContactPersonRelation().also {
            it.setValue(it.getTransFieldIdValue(personalInfo?.contactPersonRelation))
        }

        return SpinnerPickerView(context).also {
            it.data = FormItemData(field, personalInfo)
        }
    }

    private fun createCountryOfBirthView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.countryOfBirthTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.countryOfBirthPlaceholder)
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getCountryOfBirth()
        field.uploadValue = personalInfo?.countryOfBirth

        // Country of birth uses the nationality picker with a different rule. No rule value is set
        // here; the saved code is selected on the view instead.
        return NationalityPickerView(context).also {
            it.data = FormItemData(field, personalInfo)
            // Runs after data is assigned, so the view already holds the field when the saved
            // country code is selected.
            it.selectNationalityByCode(personalInfo?.countryOfBirth)
        }
    }

    private fun createDateOfBirthView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.dateOfBirthTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.dateOfBirthPlaceholder)
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getDateOfBirth()
        // dateOfBirth is stored as day/month/year
        val dateValue = personalInfo?.dateOfBirth?.split("/")?.let {
            // Anything not split into exactly three parts gives null. Otherwise the parts go in
            // reverse order as year, month, day. For example, "05/11/1990" becomes
            // ["05","11","1990"], and the call gets ("1990","11","05"), while "1990/11" gives
            // null.
            if (it.size != 3) null
            else AppBridge.appConfig.getPersonInfoDict().getTimePickerViewValue(it[2], it[1], it[0])
        }
        // uploadValue keeps the original slash-separated string, not the value converted for the
        // time picker.
        field.uploadValue = personalInfo?.dateOfBirth
        // Safe call because checkRule is nullable on the field. A missing or malformed date sets
        // null as the rule value.
        field.checkRule?.setValue(dateValue)

        return TimePickerFormItemView(context).also {
            it.data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Builds the education selector. Note the order: the rule value is set before the picker list
     * is attached.
     */
    private fun createEducationView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.educationTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.educationPlaceholder)
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getEducation().also {
            it.setValue(it.getTransFieldIdValue(personalInfo?.education))
        }
        // The raw saved education is kept for upload, separate from the translated value held by
        // the rule.
        field.uploadValue = personalInfo?.education
        field.pickerList = AppBridge.appConfig.getPersonInfoDict().getEducation()

        return SelectorFormItemView(context).also {
            it.data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Builds the email input, the first plain input here with an extra tips text.
     */
    private fun createEmailView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.emailTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.emailPlaceholder)
        // fieldTips is set only for email, full name and residential address among the plain
        // inputs.
        field.fieldTips = ResourceUtils.getString(ResourceIdsPrimary.emailTips)
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getEmail().also {
            it.setValue(personalInfo?.email)
        }

        return PlainFormItemView(context).also {
            it.data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Builds the employer name input.
     */
    private fun createEmployerNameView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.employerNameTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.employerNamePlaceholder)
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getEmployerName().also {
            it.setValue(personalInfo?.employerName)
        }

        return PlainFormItemView(context).also {
            it.data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Builds the first name input.
     */
    private fun createFirstNameView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.firstNameTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.firstNamePlaceholder)
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getFirstName().also {
            it.setValue(personalInfo?.firstName)
        }

        return PlainFormItemView(context).also {
            it.data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Builds the full name input. Its tips are set after the rule, which has no effect on the
     * result because each is a separate property.
     */
    private fun createFullNameView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.fullNameTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.fullNamePlaceholder)
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getFullName().also {
            it.setValue(personalInfo?.fullName)
        }
        field.fieldTips = ResourceUtils.getString(ResourceIdsPrimary.fullNameTips)

        return PlainFormItemView(context).also {
            it.data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Builds the gender choice picker.
     */
    private fun createGenderView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.genderTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.genderPlaceholder)
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getGender().also {
            // The rule gets the translated saved gender, while uploadValue keeps it as saved.
            it.setValue(it.getTransFieldIdValue(personalInfo?.gender))
        }
        field.uploadValue = personalInfo?.gender
        // Unlike the other pickers, the gender options are built here from two string resources,
        // in a fixed order, rather than taken from the dictionary.
        field.pickerList = arrayListOf<String>().also {
            it.add(ResourceUtils.getString(ResourceIdsPrimary.genderPickerFirstOption))
            it.add(ResourceUtils.getString(ResourceIdsPrimary.genderPickerSecondOption))
        }

        return ChoicePickerView(context).also {
            it.data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Builds the IC number input.
     */
    private fun createIcNumberView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.icNumberTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.icNumberPlaceholder)
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getIcNumber().also {
            // The rule is told the name of the ID type field. The ID type rule gets the reverse
            // link to "icNumber", so the two are tied both ways.
            it.setUnionName("idType")
            it.setValue(personalInfo?.icNumber)
        }

        return PlainFormItemView(context).also {
            it.data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Builds the ID type option picker.
     */
    private fun createIdTypeView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.idTypeTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.idTypePlaceholder)
        // The rule is assigned before the chained blocks below, which read it back through
        // item.checkRule.
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getIdType()
        // The options are the display names of every ID type in the dictionary, in dictionary
        // order.
        field.also { item ->
            item.pickerList = AppBridge.appConfig.getPersonInfoDict().getAllIdType().map { it.displayName }
        }.also { item ->
            // falls back to the first id type when the user has none
            val defaultIdType = item.pickerList.let {
                // With no options this falls back to an empty string. Otherwise it uses the first
                // option's text.
                if (it.isNullOrEmpty()) ""
                else it[0].toString()
            }
            // A saved ID type takes precedence over the default. For example, with options
            // ["A","B"] and no saved type, "A" goes through getTransFieldIdValue into the rule.
            item.checkRule?.setValue(item.checkRule?.getTransFieldIdValue(personalInfo?.idType ?: defaultIdType))
        }

        // Set after the rule value, so the rule holds both the value and the link to the IC number
        // field before the view is built.
        field.checkRule?.setUnionFieldName("icNumber")
        return OptionPickerView(context).also {
            it.data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Builds the job industry select picker.
     */
    private fun createJobIndustryView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.jobIndustryTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.jobIndustryPlaceholder)
        // The options come from the dictionary, and the rule value is the translated saved
        // industry.
        field.pickerList = AppBridge.appConfig.getPersonInfoDict().getJobIndustry()
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getJobIndustry().also {
            it.setValue(it.getTransFieldIdValue(personalInfo?.jobIndustry))
        }
        field.uploadValue = personalInfo?.jobIndustry

        return SelectPickerView(context).also {
            it.data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Builds the last name input.
     */
    private fun createLastNameView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.lastNameTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.lastNamePlaceholder)
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getLastName().also {
            it.setValue(personalInfo?.lastName)
        }

        return PlainFormItemView(context).also {
            it.data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Builds the marital status dropdown. Its rule value is translated, and the raw saved status
     * is kept for upload.
     */
    private fun createMaritalStatusView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.maritalStatusTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.maritalStatusPlaceholder)
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getMaritalStatus().also {
            it.setValue(it.getTransFieldIdValue(personalInfo?.maritalStatus))
        }
        field.uploadValue = personalInfo?.maritalStatus
        field.pickerList = AppBridge.appConfig.getPersonInfoDict().getMaritalStatus()

        return DropdownPickerView(context).also {
            it.data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Builds the monthly salary menu picker, using dictionary options and a translated rule value.
     */
    private fun createMonthlySalaryView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.monthlySalaryTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.monthlySalaryPlaceholder)
        field.pickerList = AppBridge.appConfig.getPersonInfoDict().getMonthlySalary()
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getMonthlySalary().also {
            it.setValue(it.getTransFieldIdValue(personalInfo?.monthlySalary))
        }
        field.uploadValue = personalInfo?.monthlySalary

        return MenuPickerView(context).also {
            it.data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Builds the mother's maiden name input.
     */
    private fun createMotherMaidenNameView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.motherMaidenNameTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.motherMaidenNamePlaceholder)
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getMotherMaidenName().also {
            it.setValue(personalInfo?.motherMaidenName)
        }

        return PlainFormItemView(context).also {
            it.data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Builds the nationality picker. No rule value is set here; the saved code is selected on the
     * view after data is assigned.
     */
    private fun createNationalityView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.nationalityTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.nationalityPlaceholder)
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getNationality()
        field.uploadValue = personalInfo?.nationality

        return NationalityPickerView(context).also {
            it.data = FormItemData(field, personalInfo)
            it.selectNationalityByCode(personalInfo?.nationality)
        }
    }

    /**
     * Builds the residential address input, with tips text.
     */
    private fun createResidentialAddressView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.residentialAddressTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.residentialAddressPlaceholder)
        field.fieldTips = ResourceUtils.getString(ResourceIdsPrimary.residentialAddressTips)
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getResidentialAddress().also {
            it.setValue(personalInfo?.residentialAddress)
        }

        return PlainFormItemView(context).also {
            it.data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Builds the home phone input.
     */
    private fun createHomePhoneView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.residentialHomePhoneTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.residentialHomePhonePlaceholder)
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getResidentialHomePhone().also {
            // The saved number is trimmed of surrounding whitespace before it seeds the rule. A
            // null number stays null.
            it.setValue(personalInfo?.residentialHomePhone?.trim())
        }

        return PlainFormItemView(context).also {
            it.data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Builds the area picker that also serves city, district, village and zip code once createView
     * attaches those fields.
     */
    private fun createProvinceView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(ResourceIdsPrimary.residentialProvinceTitle)
        field.placeHolder = ResourceUtils.getString(ResourceIdsPrimary.residentialProvincePlaceholder)
        field.checkRule = AppBridge.appConfig.getPersonInfoConfig().getResidentialProvince()
        // Only the province is used as this field's upload value. The lower levels get their own
        // upload values when they are attached.
        field.uploadValue = personalInfo?.residentialProvince
        // Missing parts are skipped, not left blank, so positions shift. For example, province
        // "P", city "C", no district and village "V" give "P/C/V".
        val value = arrayListOf<String>().also {
            personalInfo?.residentialProvince?.let { val1 -> it.add(val1) }
            personalInfo?.residentialCity?.let { val2 -> it.add(val2) }
            personalInfo?.residentialDistrict?.let { val3 -> it.add(val3) }
            personalInfo?.residentialVillage?.let { val4 -> it.add(val4) }
        }.joinToString(separator = "/")
        // With no saved address parts the joined string is empty, and the rule keeps whatever
        // value the config gave it.
        if (value.isNotEmpty()) {
            field.checkRule?.setValue(value)
        }

        // initialize AreaPickerFormItemView view
        return AreaPickerFormItemView(context).also {
            it.data = FormItemData(field, personalInfo)
        }
    }

    // Creates the view for a field; address sub-fields are attached to the province view instead
    fun createView(field: ModuleField): BaseFormItemView? {
        // Each created view is returned and stored under the field name. Address sub-fields return
        // null after attaching to the province view, so they are never stored.
        val fieldView = when (field.name) {
            "employerName" -> {
                createEmployerNameView(field)
            }
            "icNumber" -> {
                createIcNumberView(field)
            }
            "lastName" -> {
                createLastNameView(field)
            }
            "gender" -> {
                createGenderView(field)
            }
            "idType" -> {
                createIdTypeView(field)
            }
            "contactPersonRelation" -> {
                createContactRelationView(field)
            }
            "dateOfBirth" -> {
                createDateOfBirthView(field)
            }
            "education" -> {
                createEducationView(field)
            }
            "additionalMobileNumber" -> {
                createAdditionalMobileView(field)
            }
            "residentialHomePhone" -> {
                createHomePhoneView(field)
            }
            "residentialAddress" -> {
                createResidentialAddressView(field)
            }
            "nationality" -> {
                createNationalityView(field)
            }
            "email" -> {
                createEmailView(field)
            }
            "firstName" -> {
                createFirstNameView(field)
            }
            "residentialProvince" -> {
                createProvinceView(field)
            }
            "countryOfBirth" -> {
                createCountryOfBirthView(field)
            }
            "residentialCity" -> {
                (findView("residentialProvince") as AreaPickerFormItemView).also {
                    // The city field gets its saved value for upload and is appended to the
                    // province view's fieldList. The cast fails if no province view was stored
                    // first.
                    field.uploadValue = personalInfo?.residentialCity
                    it.fieldList.add(field)
                }.let {
                    // Null keeps the city field out of fieldViews and tells the caller there is no
                    // separate view.
                    null
                }
            }
            "residentialZipCode" -> {

                (findView("residentialProvince") as AreaPickerFormItemView).also {
                    // The zip code field is added only to unionFieldList, not to fieldList, unlike
                    // city and district.
                    it.unionFieldList.add(field)
                }.also {
                    // True only when a non-blank zip code is saved. A null PersonalInfo counts as
                    // blank, so nothing is created.
                    if (!personalInfo?.residentialZipCode.isNullOrBlank()) {
                        // Builds standalone views for every field now in unionFieldList, including
                        // village if it was attached earlier. They are stored in fieldViews, but
                        // their return values are dropped here.
                        it.unionFieldList.forEach { createUnionFieldView(it) }
                    }
                }.let {
                    null
                }
            }
            "monthlySalary" -> {
                createMonthlySalaryView(field)
            }
            "motherMaidenName" -> {
                createMotherMaidenNameView(field)
            }
            "fullName" -> {
                createFullNameView(field)
            }
            "additionalContactName" -> {
                createAdditionalContactNameView(field)
            }
            "residentialDistrict" -> {
                (findView("residentialProvince") as AreaPickerFormItemView).also {
                    // Like city: the district is set for upload and appended to the province
                    // view's fieldList.
                    field.uploadValue = personalInfo?.residentialDistrict
                    it.fieldList.add(field)
                }.let {
                    null
                }
            }
            "residentialVillage" -> {
                (findView("residentialProvince") as AreaPickerFormItemView).also {
                    // The village is added both to fieldList and to unionFieldList, so a zip code
                    // attached later can build a standalone village view.
                    it.fieldList.add(field)
                    field.uploadValue = personalInfo?.residentialVillage
                    it.unionFieldList.add(field)
                }.let {
                    null
                }
            }
            "jobIndustry" -> {
                createJobIndustryView(field)
            }
            "maritalStatus" -> {
                createMaritalStatusView(field)
            }
            else -> {
                // Not found fieldView
                null
            }
        }
        // Only names with their own view reach the map. Unknown names and attached sub-fields
        // return null here.
        if (fieldView != null) fieldViews[field.name] = fieldView
        return fieldView
    }

    /**
     * Looks up a stored view by field name, despite the parameter name. It returns null for names
     * never created, for unknown names and for attached address sub-fields.
     */
    fun findView(fullName: String): BaseFormItemView? {
        return fieldViews[fullName]
    }
}
