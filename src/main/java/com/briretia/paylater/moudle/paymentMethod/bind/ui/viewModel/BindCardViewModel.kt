/*
 * Backs a card-binding form. Validator lambdas store the cleaned number, name, expiry and CVC, and
 * record per-field errors. Each validator then calls refreshSubmitState, which posts whether
 * submit may be enabled. BIN lookups go through the repo in two ways: on demand (fetchCardBin,
 * with isCardBinMatched deciding when a new lookup is needed) or through the reactive
 * fetchCardBinForDeduct pipeline, which posts into liveDataPair. fetchStripeClientSecret reads the
 * stored fields to create a Stripe payment method, then requests a client secret and reports
 * either outcome through one callback.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.network.AddBankCardReq
import com.briretia.commonbiz.network.CardBinResp
import com.briretia.commonbiz.network.GBPayCard
import com.briretia.commonbiz.network.GBPayRequestData
import com.briretia.commonbiz.network.GBPayTokenResponse
import com.briretia.commonbiz.network.ThirdPartyRefInfo
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.FormattedInput
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.R
import com.briretia.paylater.moudle.paymentMethod.bind.data.BindCardRepo
import com.briretia.paylater.utils.CardBrandUtils
import com.briretia.paylater.utils.StringCleaner
import com.blankj.utilcode.util.Utils
import com.stripe.android.ApiResultCallback
import com.stripe.android.CardUtils
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethod.BillingDetails
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.PaymentMethodCreateParams.Card
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.util.Calendar
import java.util.Locale

class BindCardViewModel(private val bindCardRepo: BindCardRepo) : BaseAddPaymentMethodViewModel() {
    
    var cardNumber: String? = null
    var nameOnCard: String? = null
    var expiryMonth: String? = null
    var expiryYear: String? = null
    var cvc: String? = null

    /**
     * Shared by all three card-number validators, so an error set by one persists until another
     * clears it.
     */
    var numberError: String? = null
    private var dateError: String? = null
    /**
     * Last BIN cut by fetchCardBin; isCardBinMatched compares against it to decide whether a new
     * lookup is needed.
     */
    private var cardBin: String? = null

    /**
     * Every assignment is also posted to cardBinLiveData, so observers see each stored response,
     * including null.
     */
    var cardBinResp: CardBinResp? = null
        set(value) {
            field = value
            cardBinLiveData.postValue(value)
        }

    var cardCountry = ""
    var cardCurrency = ""
    /**
     * Not synchronized, so it is meant to be touched from one thread. The client is built on first
     * access of stripe and reads the publishable key from PaymentConfiguration, which must already
     * be initialized by then.
     */
    private val stripeLazy: Lazy<Stripe> =
        lazy(LazyThreadSafetyMode.NONE) {
            Stripe(
                Utils.getApp().applicationContext,
                PaymentConfiguration.getInstance(Utils.getApp().applicationContext).publishableKey
            )
        }

    val stripe: Stripe by stripeLazy

    /**
     * Supplies both the number validity rule and the label that tells toFullYear whether years are
     * typed with four digits.
     */
    private val cardRules: FormattedInput = AppBridge.getInstance().formattedInput()

    val cardBrandIcon = MutableLiveData<Int>(R.drawable.ic_card)
    val cardBinLiveData = MutableLiveData<CardBinResp?>()

    /**
     * first holds the BIN posted by fetchCardBinForDeduct and second the matching response; both
     * are reset to null when a lookup fails or does not require binding.
     */
    val liveDataPair = Pair(MutableLiveData<String?>(),MutableLiveData<CardBinResp?>())

    /**
     *
     * @Returns null if the number is valid, otherwise the error message
     */
    val cardNumberValidator: (String?) -> String? = { value ->
        numberError = null
        cardNumber = StringCleaner.removeWhitespaceAndDashes(value)
        if (!cardRules.isValid(cardNumber)) {
            // The error is cleared before checking, so a corrected number drops its old message.
            numberError = ResourceUtils.getString(R.string.validation_reason_card)
        }
        refreshSubmitState()
        numberError
    }

    /**
     * Runs while typing: it clears the error without validating and refreshes the brand icon,
     * returning null so no message shows mid-entry.
     */
    val cardNumberLengthValidator: (String?) -> String? = { value ->
        numberError = null
        cardNumber = StringCleaner.removeWhitespaceAndDashes(value)
        updateCardBrand(cardNumber)
        refreshSubmitState()
        null
    }

    /**
     * Only adds an error when none is pending, so a message set earlier by cardNumberValidator is
     * kept rather than replaced.
     */
    val debitCardFocusValidator: (String?) -> String? = { value ->
        cardNumber = StringCleaner.removeWhitespaceAndDashes(value)
        if (numberError == null && !cardRules.isValid(cardNumber)) {
            numberError = ResourceUtils.getString(R.string.validation_reason_card)
        }
        refreshSubmitState()
        numberError
    }

    /**
     *
     * @Returns null if the date is valid, otherwise the error message
     *
     */
    val cardDateValidator: (String?) -> String? = { value ->
        dateError = null
        if (!value.isNullOrBlank()) {
            // Input like "07/27" gives ["07","27"]; input without a slash gives one part and is
            // reported as an invalid date.
            val parts = value.split("/")
            if (parts.size < 2) {
                dateError = ResourceUtils.getString(R.string.validation_reason_invalid_date)
                expiryMonth = parts.firstOrNull()
                expiryYear = null
            } else {
                expiryMonth = parts[0]
                expiryYear = parts[1]
                val curMonth = expiryMonth?.toIntOrNull()
                val curYear = expiryYear?.toIntOrNull()
                // Month range is checked first, so "13/30" reports an invalid month rather than an
                // expired card.
                when {
                    !isMonthInRange(curMonth) -> dateError =
                        ResourceUtils.getString(R.string.validation_reason_invalid_month)

                    !isFutureExpiry(curMonth, curYear) -> dateError =
                        ResourceUtils.getString(R.string.validation_reason_expired_card)
                }
            }
        } else {
            dateError = ResourceUtils.getString(R.string.validation_reason_invalid_date)
        }
        refreshSubmitState()
        dateError
    }
    
    /**
     * Stores the name on the card; always returns null.
     */
    val nameOnCardValidator: (String?) -> String? = { value ->
        this.nameOnCard = value

        refreshSubmitState()
        null
    }

    /**
     * Stores the cvc; always returns null.
     */
    val cardVccValidator: (String?) -> String? = { value ->
        cvc = value
        refreshSubmitState()
        null
    }

    /**
     * Expands a 1~2 digit year to a full year unless the date format already uses four-digit years.
     */
    private fun toFullYear(year: Int, curTime: Calendar): Int = when {
        // With this four-digit-year mask, the typed year is already complete and is returned
        // unchanged.
        cardRules.label=="[00]{/}[0000]" -> {
            year
        }
        // Takes the century prefix from the current year's text. For example, prefix "20" and
        // input 7 format as "2007". Years of three digits or more fall to the else branch
        // unchanged.
        year in 0..99 -> {
            val yearText = curTime.get(Calendar.YEAR).toString()
            val century = yearText.substring(0, yearText.length - 2)
            String.format(Locale.US, "%s%02d", century, year).toInt()
        }
        else -> year
    }

    /**
     * Update brand icon
     */
    private fun updateCardBrand(cardNo: String?) {
        // The brand enum's name is mapped to a drawable; the icon starts as the generic card until
        // a brand is detected.
        val vspType = CardUtils.getPossibleCardBrand(cardNo).name
        cardBrandIcon.postValue(CardBrandUtils.mapCardBrandType(vspType))
    }

    private fun isMonthInRange(curMonth: Int?): Boolean = (curMonth in 1..12)

    private fun isFutureExpiry(curMonth: Int?, curYear: Int?): Boolean {
        val nf = Calendar.getInstance()
        // Calendar.MONTH is zero-based while curMonth is 1 to 12, so in the current year the
        // current month still passes. For example, in zero-based month 4, expiry month 5 passes
        // because 5 > 4. A missing year or month becomes 0, which fails.
        return toFullYear(curYear ?: 0, nf) > nf[Calendar.YEAR] ||
                (toFullYear(curYear ?: 0, nf) == nf[Calendar.YEAR] && (curMonth
                    ?: 0) > nf[Calendar.MONTH])
    }

    /**
     * toInt throws on non-numeric text. When submit is enabled, the date checks have already
     * proved month and year parse as numbers. The year goes to Stripe exactly as typed, with two
     * or four digits.
     */
    private fun buildPaymentMethodParams(): PaymentMethodCreateParams {
        val cardParams: Card = Card.Builder()
            .setNumber(cardNumber)
            .setCvc(cvc)
            .setExpiryMonth(expiryMonth?.toInt())
            .setExpiryYear(expiryYear?.toInt())
            .build()

        val billingDetails = BillingDetails()
            .toBuilder()
            .setName(nameOnCard)
            .build()

        return PaymentMethodCreateParams.create(cardParams, billingDetails)
    }

    /**
     * Bridges Stripe's callback into a coroutine: success resumes with the id, or an empty string
     * if the id is null, and errors resume by throwing.
     */
    internal class PaymentMethodIdCallback(
        private val continuation: Continuation<String>,
    ) : ApiResultCallback<PaymentMethod> {
        override fun onSuccess(result: PaymentMethod) {
            continuation.resume(result.id ?: "")
        }

        override fun onError(e: Exception) {
            continuation.resumeWithException(e)
        }
    }

    /**
     * Suspends until PaymentMethodIdCallback resumes it; the params are built from whatever field
     * values are stored at call time.
     */
    private suspend fun createPaymentMethodId(): String = suspendCancellableCoroutine { cont ->
        stripe.createPaymentMethod(
            buildPaymentMethodParams(),
            callback = PaymentMethodIdCallback(cont)
        )
    }

    fun refreshSubmitState() {
        val cardValid = numberError == null && cardRules.isValid(cardNumber)
        val nameOnCardValid = !nameOnCard.isNullOrBlank()
        // Besides having no date error, the month must be two characters and the year two or four,
        // matching the slash-split text.
        val dateValid =
            dateError == null && expiryMonth?.length == 2 && (expiryYear?.length == 2 || expiryYear?.length == 4)
        val cvcValid = !cvc.isNullOrBlank()

        submitEnabled.postValue(cardValid && nameOnCardValid && dateValid && cvcValid)
    }

    /**
     * Both repo calls are exposed as resource flows for the UI to collect.
     */
    fun fetchBankCardByToken(encryptedCardToken: ThirdPartyRefInfo) = bindCardRepo.queryThreeDSResult(
        encryptedCardToken
    ).asFlowResource()

    fun addBankCard(addBankCardReq: AddBankCardReq) = bindCardRepo.addBankCard(addBankCardReq).asFlowResource()

    /**
     * Sends the raw stored fields, without re-validating them.
     */
    suspend fun requestGbPayToken(): GBPayTokenResponse = bindCardRepo.fetchBGPayToken(GBPayRequestData(GBPayCard(expiryMonth, expiryYear, nameOnCard, cardNumber, cvc), true))

    fun fetchCardBin(originalCardNum: String, length: Int): Flow<ApiResponse<CardBinResp>> {
        cardNumber = StringCleaner.removeWhitespaceAndDashes(originalCardNum) ?: ""
        // The BIN is only replaced when enough digits exist; otherwise the previous BIN, or an
        // empty string if none, is sent.
        if(cardNumber!!.length >= length){
            cardBin = cardNumber?.substring(0,length)
        }
        return bindCardRepo.fetchCardBin(cardBin ?: "")
    }

    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    fun fetchCardBinForDeduct(flow : Flow<CharSequence>,length: Int) {
        // Only numbers whose cleaned length equals length exactly pass, so longer input triggers
        // no lookup.
        flow
            // 只将符合长度的卡号放入流中
            .map { originalCardNum ->
                originalCardNum.toString().let {
                    StringCleaner.removeWhitespaceAndDashes(it)
                }
            }
            .filter { cardNumber ->
                cardNumber?.length == length
            }
            .flatMapLatest { cardNumber ->
                flow {
                    emit(cardNumber?.substring(0, length))
                }
            }
            .flatMapLatest { cardBin ->
                liveDataPair.first.postValue(cardBin)
                bindCardRepo.fetchCardBin(cardBin ?: "")
            }
            .flowOn(Dispatchers.IO)
            .catch {
                liveDataPair.first.postValue(null)
                liveDataPair.second.postValue(null)
            }
            .onEach { cardBinResp ->
                if (cardBinResp.code == "SUCCESS" && cardBinResp.data?.cardBindInfo?.requiredCardBinding == true) {
                    liveDataPair.second.postValue(cardBinResp.data)
                } else {
                    liveDataPair.first.postValue(null)
                    liveDataPair.second.postValue(null)
                }
            }
            .launchIn(viewModelScope)
    }

    fun fetchStripeClientSecret(block: (paymentMethodId: String?, clientSecret: String?, bindingType: String?, error: String?) -> Unit) {
        viewModelScope.launch {
            // A Stripe failure is reported with only its message, and the secret request is
            // skipped.
            val paymentMethodId = try {
                createPaymentMethodId()
            } catch (e: Throwable) {
                block(null, null, null, e.message)
                return@launch
            }
            val nameOnCard = liveDataPair.first.value
            bindCardRepo.fetchStripeClientSecret(paymentMethodId, nameOnCard).asFlowResource().collect {
                // block may be called once per emitted status; statuses other than SUCCESS and
                // FAILED are ignored.
                when (it.status) {
                    Status.SUCCESS -> {
                        val clientSecret = it.data
                        block(
                            paymentMethodId,
                            clientSecret?.clientSecret,
                            clientSecret?.bindingType,
                            null
                        )
                    }
                    Status.FAILED -> {
                        block(null, null, null, it.message ?: it.throwable.toString())
                    }
                    else -> {

                    }
                }

            }
        }
    }

    // Returns true when the number is long enough and its bin differs from the last fetched one.
    fun isCardBinMatched(originalCardNum: String, length: Int):Boolean {
        cardNumber = StringCleaner.removeWhitespaceAndDashes(originalCardNum) ?: ""
        val cardNumberEmpty = cardNumber!!.isBlank()
        val isMatchLength = (cardNumber?.length ?: 0) >= length
        // subSequence on a String yields a String, so the comparison with cardBin is by content.
        val isCardBinChanged = isMatchLength && cardNumber?.subSequence(0,length) != cardBin

        // Empty input clears the shown response; an unchanged BIN re-posts the cached cardBinResp
        // instead of fetching again.
        if (cardNumberEmpty){
            cardBinLiveData.postValue(null)
        }else if (isMatchLength && !isCardBinChanged){
            cardBinLiveData.postValue(cardBinResp)
        }
        return isMatchLength && isCardBinChanged
    }

}
