/*
 * Drives the login screen: it checks the phone number, hashes it, and subscribes to the repository
 * either for a verify code or for a login. Start, end, success and error events come back through
 * the small action classes to package-private callbacks that update the bound view. A sent code
 * starts a 60-second countdown that backdates the repository's last request time and ticks the
 * remaining seconds into the view. Each subscription is added to the inherited subscriptions
 * collection.
 */
package com.bravevel.passenger.module.login;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.bravevel.network.RequestError;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.Logger;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.utils.crypto.HashUtil;
import com.bravevel.utils.validator.IdCardValidator;

import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;

import java.util.concurrent.TimeUnit;

public class LoginPresenter extends BasePresenter implements LoginContract.Presenter {

	/**
	 * Length of the cooling-down countdown in seconds; the countdown emits coolingSeconds + 1
	 * values, from 60 down to 0.
	 */
	private static final int coolingSeconds = 60;
	private PassengerRepository repository;

	private LoginContract.View2 view;

	@Inject
	public LoginPresenter(LoginContract.View2 viewToBind, PassengerRepository passengerRepository) {
		view = viewToBind;
		repository = passengerRepository;
	}

	@Override public void start() {
		super.start();
	}

	@Override public void stop() {
		super.stop();
		Logger.debug("bin-->", LoginPresenter.class.getSimpleName() + "#unSubscribe(): ");
	}

	/**
	 * 请求验证码
	 * @param phoneNum
	 */
	@Override
	public void requestVerifyCode(String phoneNum) {
		// Both checks return early after setting a title, so no request is made for an empty or
		// non-mobile number; login() repeats the same two checks.
		if (TextUtils.isEmpty(phoneNum)) {
			view.setTitleRes(R.string.phone_number_empty);
			return;
		}

		if (!IdCardValidator.isMobile(phoneNum)) {
			view.setTitleRes(R.string.phone_number_error);
			return;
		}

		// Only the hashed number is sent. doOnSubscribe runs onRequestStart before the request,
		// doAfterTerminate runs onRequestEnd after success or error has been delivered, success
		// starts the countdown and any error goes to onSendCodeError.
		Subscription subscription = repository.requestVerifyCode(HashUtil.hash(phoneNum), 1)
				.compose(RxSchedulers.mainThread())
				.doOnSubscribe(RequestStartAction.create(this))
				.doAfterTerminate(RequestEndAction.create(this))
				.subscribe(CoolingDownStartAction.create(this), SendCodeErrorAction.create(this));
		subscriptions.add(subscription);
	}

	/*package*/ final void onRequestStart() {
		view.setRefreshing(false);
	}

	/*package*/ final void onRequestEnd() {
		view.hideLoading();
	}

	/*package*/ final void onSendCodeError(Throwable throwable) {
		handleError(throwable, R.string.network_error, view);
	}

	/*package*/ void startCoolingDown(String s) {
		// The result string is ignored; any successful reply starts the full countdown.
		startCountdown(coolingSeconds);
	}

	/**
	 * Backdates the stored request time by the part of a 60-second window already used: for 60 the
	 * time is now, for 45 it is 15000 ms earlier, so the stored time plus 60 s falls where the
	 * countdown ends. The parameter shadows the constant of the same name.
	 */
	private void startCountdown(int coolingSeconds) {
		//修改请求时间，实现倒计时
		repository.setLastRequestTime(System.currentTimeMillis() - (60 - coolingSeconds) * 1000);
		// interval(0, 1 s) emits ticks 0, 1, 2 and so on from subscription; take(coolingSeconds +
		// 1) keeps 61 of them for 60, and the mapper turns them into 60, 59 down to 0, so the last
		// view update is 0 after 60 seconds.
		final Subscription subscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
				.take(coolingSeconds + 1)
				.map(CountdownMapper.create(coolingSeconds))
				.compose(RxSchedulers.mainThread())
				.subscribe(CountdownTickAction.create(this),
						CountdownErrorLogger.getInstance());
		subscriptions.add(subscription);
	}

	/*package*/ static Long remainingSeconds(int seconds, Long tick) {
		// int minus an unboxed Long gives a long that is boxed back; a null tick would throw
		// NullPointerException, but interval never emits null.
		return seconds - tick;
	}

	/*package*/ void showCountdown(Long time) {
		// Narrowing to int loses nothing here, since countdown values stay between 0 and
		// coolingSeconds.
		view.updateVerifyCountdown(time.intValue());
	}

	/*package*/ static void logCountdownError(Throwable throwable) {
		Logger.error("bin-->", "LoginPresenter#startCoolingTime(): " + throwable);
	}

	/**
	 * 登录
	 * @param phoneNum
	 * @param verifyCode
	 * @param password
	 */
	@Override
	public void login(String phoneNum, String verifyCode, String password) {
		// Only the phone number is validated; an empty verify code or password is still sent.
		if (TextUtils.isEmpty(phoneNum)) {
			view.setTitleRes(R.string.phone_number_empty);
			return;
		}

		if (!IdCardValidator.isMobile(phoneNum)) {
			view.setTitleRes(R.string.phone_number_error);
			return;
		}

		// The bound view must be a Fragment, or this cast throws ClassCastException. The phone and
		// password are hashed, the code is passed as given, and an unused password stays "".
		Subscription subscription = repository.login(HashUtil.hash(phoneNum), verifyCode,
				TextUtils.isEmpty(password) ? "" : HashUtil.hash(password), ((Fragment)view).getContext())
				.compose(RxSchedulers.mainThread())
				.doOnSubscribe(LoginStartAction.create(this))
				.doAfterTerminate(LoginEndAction.create(this))
				.subscribe(LoginSuccessAction.create(this), LoginErrorAction.create(this));
		subscriptions.add(subscription);
	}

	/*package*/ final void onLoginStart() {
		view.setRefreshing(false);
	}

	/*package*/ final void onLoginEnd() {
		view.hideLoading();
	}

	/*package*/ void onLoginSuccess(PassengerEntity passengerEntity) {
		// The push alias is set before close(), from the uuid of the entity the repository
		// returned.
		view.setPushAlias(passengerEntity.getUuid());
		view.setTitleRes(R.string.login_success);
		view.close();
	}

	/*package*/ void onLoginError(Throwable throwable) {
		//返回码30002单独弹窗提示
		if (throwable instanceof RequestError && ((RequestError) throwable).getReturnCode() == 30002) {
			// The dialog text is the message carried by the RequestError, not a local string
			// resource.
			view.showForbiddenDialog(((RequestError) throwable).getMsg());
		} else {
			// Every other failure, including exceptions that are not RequestError, goes to the
			// shared handler with network_error as the resource.
			handleError(throwable, R.string.network_error, view);
		}
	}
}
