/*
 * Wraps an EditText in a labelled input row with a title, a tip line, a clear button, an optional
 * action icon and an underline whose colour follows focus and validation. The constructor reads
 * XML attributes into fields, then initViews binds the child views and pushes each stored value
 * through its public setter, so the same setters serve inflation and later calls. Each text change
 * goes to the caller's callbacks, then to validateText, which stores errorMessage, rewrites the
 * tip line through setError and restyles the title and input typefaces. setUnderLineStyle reads
 * that errorMessage, so validation has to run before the underline is redrawn. A second rule can
 * run on focus loss, and the text is saved through TextSavedState rather than by the child views.
 */
package com.briretia.moudle.credit.ui

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.util.AttributeSet
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.setGoneIf
import formatter.FormatWatcher
import app.ids.CommonLayoutIds
import com.briretia.paylater.R.color as ResourceColors
import com.briretia.paylater.R.id as ResourceIds
import app.ids.StyleableAttrIds
import io.github.inflationx.calligraphy3.TypefaceUtils

/**
 * Takes a non-null AttributeSet, so the field is built from XML or with explicit attributes.
 */
class AACField(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet) {

    private lateinit var titleView: TextView
    private lateinit var editText: EditText
    private lateinit var closeView: View
    private lateinit var actionView: ImageView
    private lateinit var tipView: TextView
    private lateinit var bottomLine: View
    /**
     * Set to true on the first focus gain and never reset, so the focus-loss rule only runs after
     * the user has entered the field once.
     */
    private var focusedOnce = false
    /**
     * Holds the last result of validateText; null or empty means the text is valid, and
     * setUnderLineStyle reads it.
     */
    private var errorMessage: String? = null
    private lateinit var boldTypeface: Typeface
    private lateinit var normalTypeface: Typeface
    /**
     * Picks the input typeface for empty text in validateText; it takes effect at the next
     * validation, not at once.
     */
    private var hintTypefaceBold = false
    /**
     * Kept so setFormat can detach the current watcher before attaching one for a new pattern.
     */
    private var formatWatcher: FormatWatcher? = null

    var afterTextChanged: ((Editable?) -> Unit) = {}
    var onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit) = { _, _, _, _ -> }
    var onFocusChanged: ((Boolean) -> Unit) = {}

    /**
     * -1 means no icon; see setActionIcon.
     */
    private var actionIconRes = -1
    /**
     * A value of -1 or 0 adds no length filter.
     */
    private var maxLength = -1
    private var disableTextColor = -15459280
    /**
     * The default rule returns null, so any text passes until setValidRule replaces it.
     */
    private var validRule: (String) -> String? = { null }
    private var title: String? = null
    private var hint: String? = null
    private var tip: String? = null
    private var inputType: Int = 0
    private var digits: String? = null
    private var format: String? = null
    private var editable = false
    private var restoreTextEnabled = false
    private var closeVisible = false
    private var editTextClickListener: OnClickListener? = null
    /**
     * When null, losing focus runs no validation.
     */
    private var validRuleOnFocusChanged: ((String) -> String?)? = null

    init {
        // The layout must be inflated first so initViews can find the child ids.
        View.inflate(getContext(), CommonLayoutIds.aac_field, this)
        val ta = context.obtainStyledAttributes(attributeSet, StyleableAttrIds.AACField)
        title = ta.getString(StyleableAttrIds.AACField_title)
        hint = ta.getString(StyleableAttrIds.AACField_hint)
        tip = ta.getString(StyleableAttrIds.AACField_tip)
        inputType = ta.getInt(StyleableAttrIds.AACField_inputType, InputType.TYPE_CLASS_TEXT)
        digits = ta.getString(StyleableAttrIds.AACField_digits)
        format = ta.getString(StyleableAttrIds.AACField_format)
        editable = ta.getBoolean(StyleableAttrIds.AACField_editable, true)
        restoreTextEnabled = ta.getBoolean(StyleableAttrIds.AACField_saveText, true)
        closeVisible = ta.getBoolean(StyleableAttrIds.AACField_closeVisible, false)
        actionIconRes = ta.getResourceId(StyleableAttrIds.AACField_actionIcon, -1)
        maxLength = ta.getInteger(StyleableAttrIds.AACField_maxLength, -1)
        disableTextColor = ta.getColor(
            StyleableAttrIds.AACField_disableTextColor, -15459280
        )
        // All values are already copied into fields, so the array can be recycled before
        // initViews.
        ta.recycle()
        initViews()
    }

    private fun initViews() {
        titleView = findViewById(ResourceIds.title)
        editText = findViewById(ResourceIds.edit)
        closeView = findViewById(ResourceIds.close)
        actionView = findViewById(ResourceIds.action)
        tipView = findViewById(ResourceIds.tip)
        bottomLine = findViewById(ResourceIds.bottom_line)

        // The tip line's visibility follows its own text: it is gone when empty and shown as soon
        // as a tip or error is set.
        tipView.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    tipView.setGoneIf(s.isNullOrEmpty())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
        )

        // setEditable runs before setDisableTextColor, because the colour is only applied when the
        // field is not editable; setFormat registers its watcher before the callback watcher
        // below.
        this.setTitle(title)
        this.setHint(hint)
        this.setTip(tip)
        this.setCloseVisible(closeVisible)
        this.setActionIcon(actionIconRes)
        this.setInputType(inputType)
        this.setDigits(digits)
        this.setEditable(editable)
        this.setFormat(format)
        this.setDisableTextColor(disableTextColor)
        // For example, maxLength 11 appends LengthFilter(11) after any filters already present.
        if (maxLength > 0) {
            addFilter(InputFilter.LengthFilter(maxLength))
        }
        editText.setOnClickListener { onEditTextClick(it) }
        closeView.setOnClickListener { onCloseClick(it) }

        // In the layout editor the default system typefaces are used in place of the asset fonts.
        if (isInEditMode) {
            boldTypeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL)
            normalTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        } else {
            // Font paths are looked up by the locale's language code under the keys "bold" and
            // "regular".
            val language = resources.configuration.locale.language
            // 按当前语言加载字体文件
            boldTypeface = TypefaceUtils.load(
                context.assets,
                AppBridge.instance.country
                    .getFontPathMap(language)["bold"]
            )
            normalTypeface = TypefaceUtils.load(
                context.assets,
                AppBridge.instance.country
                    .getFontPathMap(language)["regular"]
            )
        }
        editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    this@AACField.onTextChanged(s, start, before, count)
                }

                // The caller's callback runs first, then validation updates errorMessage, which
                // the underline then reads, then the clear button is updated.
                override fun afterTextChanged(s: Editable?) {
                    this@AACField.afterTextChanged(s)
                    validateText(s?.toString())
                    setUnderLineStyle(hasFocus())
                    setCloseIcon(s?.toString())
                }
            }
        )
        editText.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus -> onEditFocusChange(v, hasFocus) }
        editText.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                onEditorAction(
                    v,
                    actionId,
                    event
                )
            }
        )
    }

    private fun onEditTextClick(view: View) {
        editTextClickListener?.onClick(view)
    }

    private fun onCloseClick(view: View) {
        editText.setText("")
    }

    /**
     * Focus gain only recolours the underline. Focus loss also runs the focus-loss rule once the
     * field has been focused, and refreshes the clear button.
     */
    private fun onEditFocusChange(view: View, hasFocus: Boolean) {
        onFocusChanged.invoke(hasFocus)
        setUnderLineStyle(hasFocus)
        if (hasFocus) {
            focusedOnce = true
        }
        if (!hasFocus) {
            val editTextValue = (view as EditText).text.toString()
            if (focusedOnce) {
                validRuleOnFocusChanged?.let {
                    validateText(editTextValue, it)
                }
            }
            setCloseIcon(editTextValue)
        }
    }

    /**
     * Returns true to consume the action. Any non-null KeyEvent, such as a hardware Enter, also
     * counts. Clearing focus fires onEditFocusChange(false), so focus-loss validation runs too.
     */
    private fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_MASK_ACTION ||
            event != null
        ) {
            editText.clearFocus()
            KeyboardUtils.hideKeyboard(context, arrayListOf(editText))
            return true
        }
        return false
    }

    /**
     * Only acts when closeVisible is set: "abc" shows the button and "" hides it. Otherwise the
     * button stays as setCloseVisible left it.
     */
    private fun setCloseIcon(s: String?) {
        val length = s?.length ?: 0
        if (length > 0) {
            if (closeVisible) {
                closeView.visibility = View.VISIBLE
            }
        } else {
            if (closeVisible) {
                closeView.visibility = View.GONE
            }
        }
    }

    /**
     * Focused and valid gives lineFocused, unfocused and valid gives lineNormal, and any error
     * gives lineError whatever the focus.
     */
    private fun setUnderLineStyle(hasFocus: Boolean) {
        val isSuccess = errorMessage.isNullOrEmpty()
        if (hasFocus) {
            val color = if (isSuccess) ResourceColors.lineFocused else ResourceColors.lineError
            bottomLine.background = ColorDrawable(resources.getColor(color))
        } else {
            bottomLine.requestLayout()
            val color = if (isSuccess) ResourceColors.lineNormal else ResourceColors.lineError
            bottomLine.background = ColorDrawable(resources.getColor(color))
        }
    }

    /**
     * Children neither freeze nor thaw their own state. The text travels only through this view's
     * onSaveInstanceState, so child ids repeated across several fields never collide in the
     * container.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable?>?) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable?>?) {
        dispatchFreezeSelfOnly(container)
    }

    val editTextView: EditText
        get() = editText

    fun getHint(): String? {
        return hint
    }

    /**
     * Returns "" rather than null when the editable is null.
     */
    fun getText(): String {
        return editText.text?.toString() ?: ""
    }

    fun getTip(): String? {
        return tip
    }

    fun getTitle(): String? {
        return title
    }

    /**
     * 添加约束过滤器
     * @param filter 输入约束器
     */
    fun addFilter(filter: InputFilter) {
        val filters: MutableList<InputFilter> = mutableListOf()
        filters.addAll(editText.filters)
        filters.add(filter)
        editText.filters = filters.toTypedArray()
    }

    fun clearEditFocus() {
        editText.clearFocus()
    }

    /**
     * 校验数据
     * @param editTextValue 输入值
     * @param validRule 校验规则
     * @return 错误提示, 返回空表示校验成功
     */
    fun validateText(editTextValue: String?, validRule: (String) -> String? = this.validRule): String? {
        errorMessage = validRule(editTextValue.toString())
        setError(errorMessage)
        val typeface = if (editTextValue.isNullOrEmpty()) {
            titleView.setTextColor(resources.getColor(ResourceColors.titleEmpty))
            titleView.typeface = boldTypeface
            if (hintTypefaceBold) boldTypeface else normalTypeface
        } else {
            titleView.setTextColor(resources.getColor(ResourceColors.tipNormal))
            titleView.typeface = normalTypeface
            boldTypeface
        }
        editText.typeface = typeface
        return errorMessage
    }

    /**
     * setText fires the text watchers, so a restored value is revalidated and reformatted. Only
     * the unwrapped superState is passed to the parent.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        var parcelable: Parcelable? = state
        if (parcelable is TextSavedState) {
            if (restoreTextEnabled) {
                setText(parcelable.savedText)
            }
            parcelable = parcelable.superState
        }
        super.onRestoreInstanceState(parcelable)
    }

    /**
     * Always wraps the parent state, even when restoreTextEnabled is false; that flag only gates
     * restoring.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return TextSavedState(super.onSaveInstanceState()).also {
            it.savedText = editText.text.toString()
        }
    }

    fun setActionClickListener(listener: OnClickListener) {
    }

    /**
     * -1, the attribute default, hides the icon view.
     */
    fun setActionIcon(iconRes: Int) {
        if (iconRes != -1) {
            actionView.setImageResource(iconRes)
            actionView.visibility = View.VISIBLE
        } else {
            actionView.visibility = View.GONE
        }
    }

    fun setBold(isBold: Boolean) {
        hintTypefaceBold = isBold
    }

    /**
     * Reserves right padding equal to the clear button's layout width so text does not run under
     * it, which relies on that width being a fixed pixel size.
     */
    fun setCloseVisible(isVisible: Boolean) {
        closeVisible = isVisible
        if (isVisible) {
            editText.setPadding(
                editText.paddingLeft,
                editText.paddingTop,
                closeView.layoutParams.width,
                editText.paddingBottom
            )
            closeView.visibility = View.VISIBLE
        } else {
            editText.setPadding(
                editText.paddingLeft,
                editText.paddingTop,
                0,
                editText.paddingBottom
            )
            closeView.visibility = View.GONE
        }
    }

    /**
     * null leaves the current key listener alone. Otherwise the DigitsKeyListener replaces the one
     * set by setInputType.
     */
    fun setDigits(digits: String?) {
        digits?.let {
            editText.keyListener = DigitsKeyListener.getInstance(it)
        }
    }

    /**
     * Has no effect while editable, and a later setEditable(false) does not apply the colour
     * again.
     */
    fun setDisableTextColor(color: Int) {
        if (!editable) {
            editText.setTextColor(color)
        }
    }

    fun setEditTextClickListener(listener: OnClickListener) {
        editTextClickListener = listener
    }

    fun setEditTextHintTypeface(isBold: Boolean) {
        hintTypefaceBold = isBold
    }

    /**
     * Only focusability changes, so clicks still reach editTextClickListener when the field is not
     * editable.
     */
    fun setEditable(editable: Boolean) {
        this.editable = editable
        editText.isFocusable = editable
    }

    /**
     * An empty error puts back the stored tip in normal colour. Otherwise the error replaces the
     * tip line's text without changing the tip field, so a later valid result can restore the tip.
     */
    fun setError(error: String?) {
        if (error.isNullOrEmpty()) {
            setTip(tip)
        } else {
            tipView.text = error
            tipView.setTextColor(resources.getColor(ResourceColors.tipError))
        }
        setUnderLineStyle(editText.hasFocus())
    }

    /**
     * null is ignored and an unchanged format does nothing. On a new format the watcher is swapped
     * and the current text is set again so it is reformatted, with the cursor moved to the end.
     */
    fun setFormat(format: String?) {
        format?.let {
            if (formatWatcher != null) {
                if (this.format != format) {
                    this.format = format
                    val text = editText.text
                    editText.removeTextChangedListener(formatWatcher)
                    formatWatcher = FormatWatcher(format, editText)
                    editText.addTextChangedListener(formatWatcher)
                    editText.setText(text)
                    editText.setSelection(text.length)
                }
            } else {
                this.format = format
                formatWatcher = FormatWatcher(format, editText)
                editText.addTextChangedListener(formatWatcher)
            }
        }
    }

    fun setHint(hint: String?) {
        this.hint = hint
        editText.hint = hint
    }

    fun setInputType(type: Int) {
        editText.inputType = type
    }

    fun setKeyListener(keyListener: KeyListener) {
        editText.keyListener = keyListener
    }

    /**
     * Validates right away with validRule, but only when the field already has text.
     */
    fun setSingleVerify(singleVerify: Boolean) {
        if (singleVerify && editText.text.isNotEmpty()) {
            validateText(editText.text.toString(), validRule)
        }
    }

    /**
     * Goes through the EditText, so all text watchers and validation run.
     */
    fun setText(textValue: String?) {
        editText.setText(textValue)
    }

    /**
     * Stores the tip and resets its colour; this also replaces any error message currently shown.
     */
    fun setTip(tip: String?) {
        this.tip = tip
        tipView.text = tip
        tipView.setTextColor(resources.getColor(ResourceColors.tipNormal))
    }

    fun setTitle(title: String?) {
        this.title = title
        titleView.text = title
    }

    fun setValidRule(v: (String) -> String?) {
        validRule = v
    }

    fun setValidRuleOnFocusChanged(v: (String) -> String?) {
        validRuleOnFocusChanged = v
    }

    /**
     * Writes savedText after the parent's fields, and the Parcel constructor reads it back in the
     * same order.
     */
    class TextSavedState : BaseSavedState {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TextSavedState> {
                override fun createFromParcel(input: Parcel): TextSavedState {
                    return TextSavedState(input)
                }

                override fun newArray(size: Int): Array<TextSavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        var savedText: String? = ""

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            this.savedText = source.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(this.savedText)
        }
    }
}
