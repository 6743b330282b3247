/*
 * Screen where the user enters or picks a passenger name and mobile number. On create it binds
 * views, receives injected dependencies, then starts two streams: the saved passengers fill the
 * list, and the account's own passenger, with its mobile decrypted, is pinned at position 0.
 * Tapping a row copies its name and mobile into the inputs, and the contact button asks for
 * contacts permission, then fills the inputs from the picked contact. The header's right action
 * validates the mobile, saves the passenger through the repository and closes the screen.
 */
package com.bravevel.passenger.module.passenger;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.adapter.OnItemClickListener;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.module.vo.PassengerVO;
import com.bravevel.passenger.util.ChineseLengthFilter;
import com.bravevel.passenger.util.ContactUtil;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.utils.PreferenceHelper;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.utils.crypto.HashUtil;
import com.bravevel.utils.validator.IdCardValidator;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action0;
import com.bravevel.utils.Logger;

/**
 * Passenger name and mobile input, with saved passengers and contact picking.
 */
public class PassActivity extends ScreenShotShareActivity {


    /**
     * Launches the screen with no extras; all data is loaded in onCreate.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PassActivity.class);
        context.startActivity(intent);
    }

    @Inject
    PreferenceHelper appUtils;

    @Inject
    PassengerRepository passengerRepository;

    /**
     * Not injected; initSnackbar creates it.
     */
    PassengerAdapter passengerAdapter;

    /**
     * The account's own passenger from refreshSession. It is kept so that whichever of the two
     * streams finishes last can still place it at index 0.
     */
    private PassengerVO selfPassenger;

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.et_passenger)
    EditText etPassenger;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.rv_pass)
    RecyclerView rvPass;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass);
        ButterKnife.bind(this);
        // Injection must run before initSnackbar, which uses passengerRepository at once; binding
        // must come first because initSnackbar also touches rvPass and etPassenger.
        Application.getAppComponent().inject(this);
        initSnackbar();
        scheduleSnackbar();
    }


    /**
     * Sets up the passenger list, its data and the name filter.
     */
    private void initSnackbar() {
        passengerAdapter = new PassengerAdapter(this) ;


        rvPass.setLayoutManager(new LinearLayoutManager(this));
        rvPass.setAdapter(passengerAdapter);
        // Saved passengers
        passengerRepository.getPassengerList()
                .flatMapIterable(list -> toIterable(list))
                .map(e -> PassengerVO.createFrom(e))
                .toList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(PassActivity.this::showPassengers, throwable -> Logger.e(throwable)) ;

        // Passenger inserted at the top of the list
        passengerRepository.refreshSession()
                .map(s -> PassengerVO.createFrom(s))
                // the account's own mobile comes encrypted, as on the number-safety screen
                .doOnNext(self -> self.setMobile(HashUtil.decrypt(self.getMobile())))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(PassActivity.this::addPassenger , throwable -> Logger.e(throwable));
        // Caps the name input at 10, as counted by ChineseLengthFilter.
        etPassenger.setFilters(new InputFilter[]{new ChineseLengthFilter(10)});
        // A row click hands the bound item, cast to PassengerVO, to fillFields.
        passengerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int itemViewType, View view, Object itemData) {
                fillFields(itemViewType , view ,(PassengerVO) itemData);

            }
        });


    }

    /**
     * Returns the same list, typed as Iterable, so flatMapIterable can emit each saved passenger
     * for mapping.
     */
    private static <T> Iterable<T> toIterable(List<T> list) {
        return list;
    }

    /**
     * setAll replaces the whole list, which would drop a self entry that arrived earlier. If self
     * came first, it is inserted again at 0. Example: self arrives, the list is [self]; the saved
     * list [A, B] arrives, setAll gives [A, B], and then [self, A, B].
     */
    private void showPassengers(List passengers) {
        passengerAdapter.setAll(passengers);
        if (selfPassenger != null) {
            passengerAdapter.add(0, selfPassenger);
        }
    }

    private void addPassenger(PassengerVO passengerVO){
            // Removes any earlier self entry so a repeat emission does not leave two copies; on
            // the first call selfPassenger is null. If the saved list arrives later,
            // showPassengers re-adds the stored value.
            passengerAdapter.getData().remove(selfPassenger);
            selfPassenger = passengerVO;
            passengerAdapter.getData().add(0 ,passengerVO);
            // The list is changed directly through getData(), so refresh is called afterwards to
            // redraw it.
            passengerAdapter.refresh();
    }

    private void fillFields(int itemViewType, View view, PassengerVO passenger) {
        etPassenger.setText(passenger.getName());
        etMobile.setText(passenger.getMobile());
    }


    /**
     * Wires the header's right text view to onCancelClick; despite that handler's name, it is the
     * save path.
     */
    private void scheduleSnackbar() {
        headView.findViewById(R.id.tx_head_right).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCancelClick(v);
                    }
                });
    }


    /**
     * Empty mobile shows pass_phone_empty; a mobile that fails IdCardValidator.isMobile shows
     * pass_phone_error; the passenger is saved and the screen finished only when both checks pass.
     */
    private void onCancelClick(View v) {
        if (!TextUtils.isEmpty(etMobile.getText())) {
            if (IdCardValidator.isMobile(etMobile.getText().toString())) {
                PassengerVO passengerVO = new PassengerVO();
                if (!TextUtils.isEmpty(etPassenger.getText())) {
                    passengerVO.setName(etPassenger.getText().toString());
                } else {
                    // Without a typed name, a default is built from the fixed prefix plus the
                    // mobile from index 7 on. Example: "13812345678" gives the prefix plus "5678".
                    passengerVO.setName("乘客" + etMobile.getText().toString().substring(7));
                }
                passengerVO.setMobile(etMobile.getText().toString());
                passengerRepository.updatePassenger(passengerVO.toEntity());
                passengerRepository.cachePassenger(passengerVO.toEntity());
                finish();
            } else {
                toast(R.string.pass_phone_error);
            }
        } else {
            toast(R.string.pass_phone_empty);
        }
    }

    @OnClick(R.id.ll_contract)
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_contract:
                // Asks for READ_CONTACTS with a rationale string, passing a callback that opens
                // the contact picker through hideSnackbar.
                requestPermission(new String[]{Manifest.permission.READ_CONTACTS}, new Action0() {
                    @Override
                    public void call() {
                        hideSnackbar();
                    }
                }, R.string.contract_permission_needed);
                break;
            default:
                break;
        }
    }


    /**
     * Despite the name, this opens the contact picker; its result returns through onActivityResult
     * under PICK_CONTACT_REQUEST.
     */
    final void hideSnackbar() {
        ContactUtil.pickContact(PassActivity.this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Select from the contact list.
            case ContactUtil.PICK_CONTACT_REQUEST:
                // Skips the update when no intent came back.
                if (data != null) {
                    try {
                        String[] contact = ContactUtil.readContactNameAndPhone(this, data.getData());
                        etPassenger.setText(contact[0]);
                        // Strips dashes and spaces from the number, e.g. "138-1234 5678" becomes
                        // "13812345678". Any exception is only printed, and by then the name may
                        // already have been set.
                        etMobile.setText(contact[1].replaceAll("-", "").replaceAll(" ", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Consumes Enter and D-pad center so they never reach the focused view; every other key goes
     * through the normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean bool;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                bool = true;
                break;
            default:
                bool = super.dispatchKeyEvent(event);
                break;

        }

        return bool;
    }
}
