/*
 * Adapts an RxJava Action1 to SocketService: each emitted PassengerEntity is passed to
 * reconnectOnTokenChange, so a subscription that loads the passenger can trigger the socket
 * reconnect check.
 */
package com.bravevel.passenger.service.socket;

import rx.functions.Action1;

import com.bravevel.passenger.data.entity.PassengerEntity;

// Callback that hands a loaded passenger back to SocketService.
final class PassengerEntityAction implements Action1 {

    private static Action1 createFromService(SocketService service) {
        return new PassengerEntityAction(service);
    }

    /**
     * Returns a new adapter bound to the given service on each call.
     */
    public static Action1 create(SocketService socketService) {
        return new PassengerEntityAction(socketService);
    }

    private final SocketService service;

    private PassengerEntityAction(SocketService service) {
        this.service = service;
    }
    @Override
    public void call(Object passengerEntity) {
        // The cast throws ClassCastException if the stream emits anything other than a
        // PassengerEntity.
        this.service.reconnectOnTokenChange((PassengerEntity) passengerEntity);
    }
}
