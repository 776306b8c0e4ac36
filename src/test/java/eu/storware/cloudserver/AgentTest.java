/*
 * Quarkus tests for the agents' WebSocket and AgentLifeTimer. Client connects to the running
 * endpoint and queues every text it receives, so echo can send a message and wait up to five
 * seconds for the answer. The silence test finds its own server-side session by comparing the
 * AgentEndpoint session map before and after connecting. It then backdates that session by eleven
 * minutes and calls the timer directly instead of waiting for its schedule.
 */
package eu.storware.cloudserver;

import eu.storware.cloudserver.controller.AgentEndpoint;
import eu.storware.cloudserver.timer.AgentLifeTimer;
import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;
import jakarta.websocket.ClientEndpoint;
import jakarta.websocket.ContainerProvider;
import jakarta.websocket.OnClose;
import jakarta.websocket.OnMessage;
import jakarta.websocket.Session;

import java.net.URI;
import java.time.Duration;
import java.time.Instant;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The agents' WebSocket answers each message, and the agent life timer closes silent sessions.
 */
@QuarkusTest
class AgentTest {

    @TestHTTPResource("/agents")
    URI uri;

    @Inject
    AgentLifeTimer agentLifeTimer;

    @Test
    void anAgentGetsItsMessageBack() throws Exception {
        Client client = new Client().connect(uri);
        assertEquals("ping", client.echo("ping"));
        client.session.close();
    }

    @Test
    void onlySessionsSilentForTenMinutesAreClosed() throws Exception {
        // Snapshot of sessions that are already open, for example left over from another test, so
        // that the new session can be told apart.
        Set<Session> before = new HashSet<>(AgentEndpoint.sessions().keySet());
        Client silent = new Client().connect(uri);
        // Receiving the echo means the server has handled this session's message, so its session
        // is in the map before the search below.
        silent.echo("hello");
        Session serverSide = AgentEndpoint.sessions().keySet().stream().filter(s -> !before.contains(s)).findFirst().orElseThrow();
        // Eleven minutes ago lies before the timer's ten-minute deadline, so this session
        // qualifies for closing.
        AgentEndpoint.sessions().put(serverSide, Instant.now().minus(Duration.ofMinutes(11)));
        // The second client keeps a fresh time, which falls after the deadline, so it must stay
        // open.
        Client active = new Client().connect(uri);
        active.echo("hello");

        // Called directly rather than waiting out the ten-minute schedule.
        agentLifeTimer.action();

        // The client's OnClose counts the latch down when the server closes the silent session;
        // otherwise await returns false after five seconds.
        assertTrue(silent.closed.await(5, TimeUnit.SECONDS));
        // A reply after the timer has run shows the active session was left open.
        assertEquals("still here", active.echo("still here"));
        active.session.close();
    }

    /**
     * A WebSocket client that keeps what it receives.
     */
    @ClientEndpoint
    public static class Client {

        /**
         * A blocking deque lets echo wait for a reply that the container delivers on another
         * thread.
         */
        final LinkedBlockingDeque<String> messages = new LinkedBlockingDeque<>();
        final CountDownLatch closed = new CountDownLatch(1);
        Session session;

        Client connect(URI uri) throws Exception {
            session = ContainerProvider.getWebSocketContainer().connectToServer(this, uri);
            return this;
        }

        String echo(String message) throws Exception {
            session.getBasicRemote().sendText(message);
            // poll returns null after five seconds with no reply, which makes the caller's
            // equality assertion fail instead of hanging.
            return messages.poll(5, TimeUnit.SECONDS);
        }

        @OnMessage
        public void message(String message) {
            messages.add(message);
        }

        @OnClose
        public void close() {
            closed.countDown();
        }
    }
}
