/*
 * Builds a SocketConnection of the requested type for a service and URL: a WebSocket client or a
 * TCP connection, both created from a parsed URI.
 */
package com.bravevel.passenger.service.socket;

import com.bravevel.passenger.client.TcpSocketConnection;

import java.net.URI;
import java.net.URISyntaxException;

public class SocketConnectionFactory {
    public final static String WEB_SOCKET_TYPE= "webSocket";
    public final static String TCP_TYPE = "tcp";
    public static SocketConnection createConnection(SocketService service , String url,String type) throws URISyntaxException {
        SocketConnection socketConnection=null;
        // Any type other than the two constants leaves the result null, and a null type throws
        // NullPointerException in the switch; a malformed URL throws URISyntaxException.
        switch (type){
            case WEB_SOCKET_TYPE:
                socketConnection = new PassengerSocketClient(new URI(url),service);
                break;
            case TCP_TYPE:
                socketConnection = new TcpSocketConnection(new URI(url),service);
                break;
        }
        return socketConnection;
    }
}
