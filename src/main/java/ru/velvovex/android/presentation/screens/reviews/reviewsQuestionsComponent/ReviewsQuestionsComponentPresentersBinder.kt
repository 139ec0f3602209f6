/*
 * Connects ReviewsQuestionsComponent to Moxy by listing a single presenter field named presenter,
 * with no tag. Moxy gets that field's presenter from providePresenter() and writes it back into
 * the field.
 */
package ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ReviewsQuestionsComponent$$PresentersBinder` : moxy.PresenterBinder<ReviewsQuestionsComponent>()
{
	override fun getPresenterFields(): MutableList<PresenterField<in ReviewsQuestionsComponent>>
	{
		return mutableListOf(
			PresenterBinder() as PresenterField<in ReviewsQuestionsComponent>)
	}

	inner class PresenterBinder : PresenterField<ReviewsQuestionsComponent>(
		"presenter", null, ReviewsQuestionsComponentPresenter::class.java)
	{
		override fun bind(component: ReviewsQuestionsComponent, presenter: MvpPresenter<*>) {
			component.presenter = presenter as ReviewsQuestionsComponentPresenter
		}

		/**
		 * Delegates creation so the component's own constructor arguments are used.
		 */
		override fun providePresenter(component: ReviewsQuestionsComponent): MvpPresenter<*> {
			return component.providePresenter()
		}
	}
}
