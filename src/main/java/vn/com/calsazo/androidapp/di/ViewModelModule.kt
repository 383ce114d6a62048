/*
 * Registers each ModelView class with Dagger as a ViewModel, adding it to a multibound map keyed
 * by the class named in ViewModelKey. Every method is abstract and marked Binds, so the module
 * builds no instances itself. Dagger links each map entry to however the concrete class is
 * provided elsewhere in the graph. Code that needs a ViewModel can inject the map and look up the
 * provider by class. A new screen needs one more method here, and two methods with the same key
 * fail at compile time.
 */
package vn.com.calsazo.androidapp.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import vn.com.calsazo.androidapp.modelview.AppModelView
import vn.com.calsazo.androidapp.modelview.BadgeChatModelView
import vn.com.calsazo.androidapp.modelview.CalendarModelView
import vn.com.calsazo.androidapp.modelview.ContractModelView
import vn.com.calsazo.androidapp.modelview.EmergencyModelView
import vn.com.calsazo.androidapp.modelview.HomeModelView
import vn.com.calsazo.androidapp.modelview.ListReservationModelView
import vn.com.calsazo.androidapp.modelview.LoginModelView
import vn.com.calsazo.androidapp.modelview.MessageModelView
import vn.com.calsazo.androidapp.modelview.MoveOutModelView
import vn.com.calsazo.androidapp.modelview.NoticeDetailModelView
import vn.com.calsazo.androidapp.modelview.NoticeListModelView
import vn.com.calsazo.androidapp.modelview.OvernightReportModelView
import vn.com.calsazo.androidapp.modelview.UserModelView

@Module
abstract class ViewModelModule {

    /**
     * The parameter type is the concrete class to supply, and the return type is the map's value
     * type. The key annotation must name that same class, so a lookup by that class returns this
     * instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeModelView::class)
    abstract fun bindHomeModelView(viewModel: HomeModelView): ViewModel

    /**
     * The entry is keyed by the class in ViewModelKey, not by the method name. A lookup with the
     * login class therefore reaches this binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginModelView::class)
    abstract fun bindHomeCategoryViewModel(viewModel: LoginModelView): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MessageModelView::class)
    abstract fun bindMessageViewModel(viewModel: MessageModelView): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserModelView::class)
    abstract fun bindRegisterMemberViewModel(viewModel: UserModelView): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppModelView::class)
    abstract fun bindAppModelView(viewModel: AppModelView): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NoticeListModelView::class)
    abstract fun bindNoticeListModelView(viewModel: NoticeListModelView): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NoticeDetailModelView::class)
    abstract fun bindNoticeDetailModelView(viewModel: NoticeDetailModelView): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CalendarModelView::class)
    abstract fun bindCalendarModelView(viewModel: CalendarModelView): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ListReservationModelView::class)
    abstract fun bindReviewOrderModelView(viewModel: ListReservationModelView): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OvernightReportModelView::class)
    abstract fun bindNotificationModelView(viewModel: OvernightReportModelView): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EmergencyModelView::class)
    abstract fun bindEmergencyModelView(viewModel: EmergencyModelView): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BadgeChatModelView::class)
    abstract fun bindBadgeChatModelView(viewModel: BadgeChatModelView): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MoveOutModelView::class)
    abstract fun bindMoveOutModelView(viewModel: MoveOutModelView): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContractModelView::class)
    abstract fun bindContractModelView(viewModel: ContractModelView): ViewModel

}
