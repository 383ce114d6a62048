/*
 * Shows a survey as a list whose first row is the title and whose later rows are one question
 * each, drawn as radio choices, a text field or checkboxes according to the question's type. A row
 * at adapter position p reads and writes datas[p - 1], so list positions sit one past question
 * indexes. Row views write user input straight into the shared QuestionDTO objects and then call
 * onCallbackSurvey's onCheckStatusUpdate so the host can re-check the form. Callers load questions
 * through dataSet and read the edited answers back through getData.
 */
package vn.com.calsazo.androidapp.adapter

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.databinding.ItemSurveyCheckboxBinding
import vn.com.calsazo.androidapp.databinding.ItemSurveyRadioBinding
import vn.com.calsazo.androidapp.databinding.ItemSurveyTextInputBinding
import vn.com.calsazo.androidapp.databinding.ItemTitleSurveyBinding
import vn.com.calsazo.androidapp.event.CallbackSurvey
import vn.com.calsazo.androidapp.ext.toFullWidth
import vn.com.calsazo.androidapp.model.QuestionDTO

class SurveyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The question at index i is drawn at adapter position i + 1; this is the same list getData
     * returns, so edits made in the rows reach the caller.
     */
    var datas = arrayListOf<QuestionDTO>()
    var titleSurvey= ""
    /**
     * Set by dataSet when any question has isRequired == 1, and decides whether the first question
     * row shows the required notice.
     */
    var hasRequired = false

    /**
     * Set from outside before binding: mSize14 is the top gap between answer buttons, mSize12
     * their left padding and mSizeTextNormal their text size, read as pixels; left at zero,
     * buttons get no spacing and a zero text size.
     */
    var mSize12 = 0
    var mSize14 = 0
    var mSizeTextNormal = 0f

    var onCallbackSurvey: CallbackSurvey? = null

    /**
     * viewType comes from getItemViewType: 1, 2 and 3 pick the radio, text and checkbox layouts,
     * and any other value, including 0 for the first row, falls to the title layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ItemSurveyRadioBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )

                RadioViewHolder(binding)
            }

            2 -> {
                val binding = ItemSurveyTextInputBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )

                TextInputViewHolder(binding)
            }

            3 -> {
                val binding = ItemSurveyCheckboxBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )

                CheckBoxViewHolder(binding)
            }

            else -> {
                val binding = ItemTitleSurveyBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)

                TitleViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Params are replaced on every bind so each row fills the list's width and wraps its
        // height, whatever the inflated root had.
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        holder.itemView.layoutParams = params

        when (holder) {
            is TitleViewHolder -> {
                holder.bind(titleSurvey)
            }

            is RadioViewHolder -> {
                // Position 0 is always the title, so question rows read datas one index back.
                holder.bind(datas[position - 1])
            }

            is TextInputViewHolder -> {
                holder.bind(datas[position - 1])
            }

            is CheckBoxViewHolder -> {
                holder.bind(datas[position - 1])
            }
        }
    }

    /**
     * The extra one is the title row; with no questions the title is hidden too.
     */
    override fun getItemCount(): Int = if (datas.size != 0) datas.size + 1 else 0

    inner class TitleViewHolder(val binding: ItemTitleSurveyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: String) {
            binding.tvTitle.text = data
        }
    }

    inner class RadioViewHolder(val binding: ItemSurveyRadioBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // checkedId is the chosen answer's index because bind sets each button's id to it, so
            // the loop marks that answer true and clears all others; eg picking the third button
            // (id 2) leaves only arrAnswer[2].answer true.
            binding.rgAnswerRadio.setOnCheckedChangeListener { _, checkedId ->

                datas[adapterPosition - 1].arrAnswer.mapIndexed { index, surveyAnswer ->
                    surveyAnswer.answer = index == checkedId
                    return@mapIndexed surveyAnswer
                }
                onCallbackSurvey?.onCheckStatusUpdate()
            }
        }

        fun bind(data: QuestionDTO) {
            val context = binding.root.context

            // Only the first question row carries the notice that the survey has required
            // questions, and only when dataSet found one.
            if (adapterPosition == 1 && hasRequired)
                binding.tvRequiredRadio.visibility = View.VISIBLE
            else
                binding.tvRequiredRadio.visibility = View.GONE

            binding.icRequiredRadio.isVisible = data.isRequired == 1
            // The shown number is the adapter position, which equals the question's 1-based index
            // because of the title row; eg the first question shows the full-width form of "1".
            binding.tvQuestionRadio.text = itemView.context.getString(
                R.string.label_question, toFullWidth((adapterPosition).toString())
            )
            binding.tvTitleRadio.text = data.question
            // Buttons are rebuilt on each bind and checked from the stored answers, so a
            // recycled or rebound row keeps its earlier selection.
            binding.rgAnswerRadio.removeAllViews()
            data.arrAnswer.mapIndexed { index, surveyAnswer ->
                val mRadioButton = RadioButton(context)
                val mRadioParams = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                )
                // Only answers after the first get the mSize14 top gap, so the first sits flush
                // with the group's top.
                if (index != 0) {
                    mRadioParams.setMargins(0, mSize14, 0, 0)
                } else {
                    mRadioParams.setMargins(0, 0, 0, 0)
                }
                mRadioButton.layoutParams = mRadioParams
                mRadioButton.setPadding(mSize12, 0, 0, 0)
                mRadioButton.setTextColor(ContextCompat.getColor(context, R.color.black))
                mRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSizeTextNormal)
                mRadioButton.setTypeface(null, Typeface.BOLD)
                mRadioButton.text = surveyAnswer.title
                // The id doubles as the answer index read back by the checked-change listener set
                // in init.
                mRadioButton.id = index
                mRadioButton.setButtonDrawable(R.drawable.selector_radio_button)
                // A null answer counts as unchecked.
                mRadioButton.isChecked = surveyAnswer.answer == true
                binding.rgAnswerRadio.addView(mRadioButton)

                return@mapIndexed surveyAnswer
            }
        }
    }

    inner class TextInputViewHolder(val binding: ItemSurveyTextInputBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {

            // Attached once per holder rather than per bind, it writes into whichever question the
            // holder shows at the time through adapterPosition; the setText in bind also runs it.
            binding.edSurvey.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Whitespace-only input is stored as an empty string, otherwise the text is
                    // stored with its spaces kept; eg "  " becomes "" but " ab " stays " ab ".
                    if (binding.edSurvey.text.toString().trim().isEmpty())
                        datas[adapterPosition - 1].answers = ""
                    else
                        datas[adapterPosition - 1].answers = binding.edSurvey.text.toString()
                    onCallbackSurvey?.onCheckStatusUpdate()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

        }

        fun bind(data: QuestionDTO) {

            // Binding shows the stored answer in the field.
            binding.edSurvey.setText(data.answers as? String)

            if (adapterPosition == 1 && hasRequired)
                binding.tvRequiredInput.visibility = View.VISIBLE
            else
                binding.tvRequiredInput.visibility = View.GONE

            binding.icRequiredInput.isVisible = data.isRequired == 1
            binding.tvTitleInput.text = data.question
            binding.tvQuestionInput.text = binding.tvQuestionInput.context.getString(
                R.string.label_question, toFullWidth((adapterPosition).toString())
            )
        }
    }

    inner class CheckBoxViewHolder(val binding: ItemSurveyCheckboxBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: QuestionDTO) {
            val context = binding.root.context
            if (adapterPosition == 1 && hasRequired)
                binding.tvRequiredCheckBox.visibility = View.VISIBLE
            else
                binding.tvRequiredCheckBox.visibility = View.GONE

            binding.icRequiredCheckBox.isVisible = data.isRequired == 1

            binding.tvTitleCheckBox.text = data.question
            binding.tvQuestionCheckBox.text = itemView.context.getString(
                R.string.label_question, toFullWidth((adapterPosition).toString())
            )
            // Checkboxes are rebuilt from the stored answers on every bind, dropping the old boxes
            // and their listeners.
            binding.checkBoxGroup.removeAllViews()
            data.arrAnswer.mapIndexed { index, surveyAnswer ->
                val mCheckBox = CheckBox(context)

                val mCheckBoxParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                if (index != 0) {
                    mCheckBoxParams.setMargins(0, mSize14, 0, 0)
                } else {
                    mCheckBoxParams.setMargins(0, 0, 0, 0)
                }
                mCheckBox.layoutParams = mCheckBoxParams
                mCheckBox.setPadding(mSize12, 0, 0, 0)
                mCheckBox.setTextColor(ContextCompat.getColor(context, R.color.black))
                mCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSizeTextNormal)
                mCheckBox.setTypeface(null, Typeface.BOLD)
                mCheckBox.text = surveyAnswer.title
                mCheckBox.setButtonDrawable(R.drawable.selector_check_box)
                mCheckBox.isChecked = surveyAnswer.answer == true
                binding.checkBoxGroup.addView(mCheckBox)

                // Set after isChecked, so drawing the stored state neither writes back nor calls
                // onCheckStatusUpdate; it changes only the answer at this box's index, so several
                // answers can be true at once.
                mCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    datas[adapterPosition - 1].arrAnswer.mapIndexed { indexAnswer, surveyAnswer1 ->
                        if (indexAnswer == index)
                            surveyAnswer1.answer = isChecked

                        return@mapIndexed surveyAnswer1
                    }
                    onCallbackSurvey?.onCheckStatusUpdate()
                }

                return@mapIndexed surveyAnswer
            }
        }
    }

    /**
     * Empties the list without calling notifyDataSetChanged.
     */
    fun clearData() = run {
        this.datas.clear()
    }

    /**
     * hasRequired is reset and then set from the new list alone, while the list is appended to
     * datas rather than replacing it, so a second call without clearData keeps the earlier
     * questions too.
     */
    fun dataSet(list: ArrayList<QuestionDTO>) {
        hasRequired = false
        for (temp in list) {
            if (temp.isRequired == 1) {
                hasRequired = true
                break
            }
        }

        this.datas.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, holding the answers the rows wrote.
     */
    fun getData() = datas

    override fun getItemViewType(position: Int): Int {

        // Position 0 reports type 0, which onCreateViewHolder maps to the title layout.
        return if(position==0){
            0
        } else {
            // 1:Radio, 2:Text Input, 3:CheckBox
            datas[position-1].type
        }
    }
}
