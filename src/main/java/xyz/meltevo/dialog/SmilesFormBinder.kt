/*
 * Binds up to five smile radio buttons of a feedback form to a field's smile entries and reports
 * what the user picks. Construction registers a first-change listener on the radio group and fills
 * smileItems through addSmiles; selectedValues then reads which items are checked. Each item pairs
 * a button view with one smile entry whose value is set to its position, from 0 for the angry
 * button to 4 for the in-love one.
 */
package xyz.meltevo.dialog

import feedback.shared.sdk.api.network.entities.Field
import feedback.shared.sdk.utils.exradiolayout.CompoundFrameLayoutRadioGroup
import feedback.shared.sdk.utils.exradiolayout.RadioFrameLayout
import javax.inject.Inject
import ru.uxfeedback.sdk.R

class SmilesFormBinder @Inject constructor(
    val binding: FeedbackFormBinding,
    val design: DesignTheme,
    val field: Field,
    val onGroupChangeListener: GroupChangeListener
) {
    val smileItems = ArrayList<SmileItem>()

    /**
     * Checked items only, as strings of their assigned values; if just the third button is checked
     * the result is ["2"], and none checked gives an empty array.
     */
    val selectedValues: Array<String> get() {
        return smileItems.filter { it.layout.isChecked }.map { it.smile.value.toString() }.toTypedArray()
    }

    /**
     * smileItems is declared above, so it exists here; buttonsLayout has only a getter reading
     * binding, so using it before its declaration works.
     */
    init {
        // On the first selection, dim every unchecked smile and notify for the checked one
        buttonsLayout.setOnFirstChangeListener {
            smileItems.forEach {
                if (!it.layout.isChecked) {
                    it.view.alpha = 0.5f
                } else {
                    // Called once for each checked item in the loop, not once per change.
                    onGroupChangeListener.onGroupChanged()
                }
            }
        }
        addSmiles()
    }

    val buttonsLayout: CompoundFrameLayoutRadioGroup
        get() = binding.feedbackFormSmilesButtonsLayout

    /**
     * An entry is added only when both the button view and the matching smile exist, so smileItems
     * can hold fewer than five and list positions need not equal values. Assigning value mutates
     * the smile objects on field.smiles, and calling this again appends duplicates.
     */
    fun addSmiles() {
        var angryButton: RadioFrameLayout? =
            buttonsLayout.findViewById(R.id.feedbackFormSmilesAngryButton)
        if (angryButton != null) {
            field.smiles?.zero?.also { zero ->
                zero.value = 0
                smileItems.add(SmileItem(angryButton, zero, design, onGroupChangeListener))
            }
        }

        val sadButton: RadioFrameLayout? =
            buttonsLayout.findViewById(R.id.feedbackFormSmilesMadButton)
        if (sadButton != null) {
            field.smiles?.one?.also { one ->
                one.value = 1
                smileItems.add(SmileItem(sadButton, one, design, onGroupChangeListener))
            }
        }

        val confusedButton: RadioFrameLayout? =
            buttonsLayout.findViewById(R.id.feedbackFormSmilesConfusedButton)
        if (confusedButton != null) {
            field.smiles?.two?.also { two ->
                two.value = 2
                smileItems.add(SmileItem(confusedButton, two, design, onGroupChangeListener))
            }
        }

        val happyButton: RadioFrameLayout? =
            buttonsLayout.findViewById(R.id.feedbackFormSmilesHappyButton)
        if (happyButton != null) {
            field.smiles?.three?.also { three ->
                three.value = 3
                smileItems.add(SmileItem(happyButton, three, design, onGroupChangeListener))
            }
        }

        val excitedButton: RadioFrameLayout? =
            buttonsLayout.findViewById(R.id.feedbackFormSmilesInLoveButton)
        if (excitedButton != null) {
            field.smiles?.four?.also { four ->
                four.value = 4
                smileItems.add(SmileItem(excitedButton, four, design, onGroupChangeListener))
            }
        }
    }
}
