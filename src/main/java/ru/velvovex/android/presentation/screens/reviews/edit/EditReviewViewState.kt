/*
 * Records every EditReviewView call as a command, so a presenter can talk to the screen whether or
 * not a view is attached. Each override builds its command and lets the command queue apply that
 * command's strategy in beforeApply. It then forwards the call to every attached view and calls
 * afterApply. When no view is attached, the queue keeps whatever the strategy allows, and those
 * commands are applied to a view when it attaches.
 */
package ru.velvovex.android.presentation.screens.reviews.edit

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.domain.model.basket.DeliveryMethod

/**
 * Implements EditReviewView itself so it can be used wherever the screen's view is expected, while
 * views holds the views currently attached through MvpViewState.
 */
class `EditReviewView$$State` : MvpViewState<EditReviewView>(), EditReviewView {

    /**
     * The first constructor argument is the command's tag. AddToEndSingleStrategy makes the queue
     * drop any earlier ShowEditedReviewCommand when this one is added.
     */
    inner class ShowEditedReviewCommand(val review: Review) : ViewCommand<EditReviewView>("showEditedReview", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditReviewView) {
            view.showEditedReview(review)
        }
    }

    /**
     * Worked case: with no view attached, calling this with review A and then review B leaves only
     * B's command queued, so an attaching view sees just B.
     */
    override fun showEditedReview(review: Review) {
        val command = ShowEditedReviewCommand(review)
        // beforeApply must run before the early return so that the command is queued even when no
        // view is listening.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply. This matters for one-shot commands: they stay queued
        // until a view can run them.
        if (hasNotView()) return

        views.forEach {
            it.showEditedReview(review)
        }
        // For AddToEndSingleStrategy this step changes nothing, and the command stays queued for
        // any later reattachment.
        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy the command is queued only until it has been delivered, so
     * the size picker is not reopened when a view reattaches.
     */
    inner class ShowChooseSizeCommand(val sizes: List<Size>) : ViewCommand<EditReviewView>("showChooseSize", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditReviewView) {
            view.showChooseSize(sizes)
        }
    }

    override fun showChooseSize(sizes: List<Size>) {
        val command = ShowChooseSizeCommand(sizes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showChooseSize(sizes)
        }
        // Here afterApply removes the picker command from the queue, now that the attached views
        // have run it.
        viewCommands.afterApply(command)
    }

    inner class SetAccordanceSizeCommand(val accordance: Review.Accordance.SizeAccordance) : ViewCommand<EditReviewView>("setAccordanceSize", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditReviewView) {
            view.setAccordanceSize(accordance)
        }
    }

    override fun setAccordanceSize(accordance: Review.Accordance.SizeAccordance) {
        val command = SetAccordanceSizeCommand(accordance)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setAccordanceSize(accordance)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowChooseDeliveryTypeCommand(val selectedDeliveryType: DeliveryMethod.Type) : ViewCommand<EditReviewView>("showChooseDeliveryType", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditReviewView) {
            view.showChooseDeliveryType(selectedDeliveryType)
        }
    }

    override fun showChooseDeliveryType(selectedDeliveryType: DeliveryMethod.Type) {
        val command = ShowChooseDeliveryTypeCommand(selectedDeliveryType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showChooseDeliveryType(selectedDeliveryType)
        }

        viewCommands.afterApply(command)
    }

    inner class SetDeliveryTypeCommand(val deliveryType: DeliveryMethod.Type) : ViewCommand<EditReviewView>("setDeliveryType", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditReviewView) {
            view.setDeliveryType(deliveryType)
        }
    }

    override fun setDeliveryType(deliveryType: DeliveryMethod.Type) {
        val command = SetDeliveryTypeCommand(deliveryType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setDeliveryType(deliveryType)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both arguments travel in one command, so a later setColor replaces the colour and its
     * availability flag together.
     */
    inner class SetColorCommand(val color: Review.ProductColor, val otherColorsAvailable: Boolean) : ViewCommand<EditReviewView>("setColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditReviewView) {
            view.setColor(color, otherColorsAvailable)
        }
    }

    override fun setColor(color: Review.ProductColor, otherColorsAvailable: Boolean) {
        val command = SetColorCommand(color, otherColorsAvailable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setColor(color, otherColorsAvailable)
        }
        viewCommands.afterApply(command)
    }

    inner class SetSizeCommand(val size: Size) : ViewCommand<EditReviewView>("setSize", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditReviewView) {
            view.setSize(size)
        }
    }

    override fun setSize(size: Size) {
        val command = SetSizeCommand(size)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setSize(size)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowChooseColorCommand(val colors: List<Review.ProductColor>) : ViewCommand<EditReviewView>("showChooseColor", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditReviewView) {
            view.showChooseColor(colors)
        }
    }

    override fun showChooseColor(colors: List<Review.ProductColor>) {
        val command = ShowChooseColorCommand(colors)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showChooseColor(colors)
        }
        viewCommands.afterApply(command)
    }

    /**
     * hideSize has its own command class, so it does not remove a queued setSize command. Both
     * stay queued, and a reattaching view receives them in the order they were called.
     */
    inner class HideSizeCommand : ViewCommand<EditReviewView>("hideSize", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditReviewView) {
            view.hideSize()
        }
    }

    override fun hideSize() {
        val command = HideSizeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideSize()
        }
        viewCommands.afterApply(command)
    }

    inner class HideColorCommand : ViewCommand<EditReviewView>("hideColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditReviewView) {
            view.hideColor()
        }
    }

    override fun hideColor() {
        val command = HideColorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideColor()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Worked case: calling showLoading and then hideLoading while detached leaves only
     * HideLoadingCommand queued, so a reattached view is not left in the loading state.
     */
    inner class ShowLoadingCommand : ViewCommand<EditReviewView>("loading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: EditReviewView) {
            view.showLoading()
        }
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showLoading()
        }
        viewCommands.afterApply(command)
    }

    inner class HideLoadingCommand : ViewCommand<EditReviewView>("loading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: EditReviewView) {
            view.hideLoading()
        }
    }

    /**
     * Unlike the other commands here, this one's tag is not its method name. The shared tag is
     * what lets it displace a queued ShowLoadingCommand.
     */
    override fun hideLoading() {
        val command = HideLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideLoading()
        }
        viewCommands.afterApply(command)
    }
}
