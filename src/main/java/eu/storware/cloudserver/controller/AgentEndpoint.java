package eu.storware.cloudserver.controller;

import jakarta.websocket.OnClose;
import jakarta.websocket.OnMessage;
import jakarta.websocket.OnOpen;
import jakarta.websocket.Session;
import jakarta.websocket.server.ServerEndpoint;

import java.time.Instant;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The agents' WebSocket: keeps each open session with the time of its last message and answers
 * every text message with the same text.
 */
@ServerEndpoint("/agents")
public class AgentEndpoint {

    private static final Map<Session, Instant> LAST_MESSAGES = new ConcurrentHashMap<>();

    public static Map<Session, Instant> sessions() {
        return LAST_MESSAGES;
    }

    @OnOpen
    public void onOpen(Session session) {
        LAST_MESSAGES.put(session, Instant.now());
    }

    @OnMessage
    public String onMessage(String message, Session session) {
        LAST_MESSAGES.put(session, Instant.now());
        return message;
    }

    @OnClose
    public void onClose(Session session) {
        LAST_MESSAGES.remove(session);
    }
}
