/*
 * Scans the shared session map of AgentEndpoint on a fixed schedule and closes each stale session
 * with GOING_AWAY and a reason text. This class only reads the map. Entries leave it when
 * AgentEndpoint.onClose runs for a closed session.
 */
package eu.storware.cloudserver.timer;

import eu.storware.cloudserver.controller.AgentEndpoint;
import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.websocket.CloseReason;
import jakarta.websocket.Session;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.util.Map;

import org.jboss.logging.Logger;

/**
 * Closes the agent sessions that sent nothing in the last ten minutes.
 */
@ApplicationScoped
public class AgentLifeTimer {

    private static final Logger LOG = Logger.getLogger(AgentLifeTimer.class);

    private static final Duration MAX_SILENCE = Duration.ofMinutes(10);

    @Scheduled(every = "10m", delayed = "10m", identity = "AgentLifeTimer")
    public void action() {
        // A session is stale when its time is strictly before now minus ten minutes. For example,
        // at 12:30 the deadline is 12:20, so a last message at 12:19 is closed and one at 12:21
        // stays open.
        Instant deadline = Instant.now().minus(MAX_SILENCE);
        // ConcurrentHashMap iteration is weakly consistent, so sessions the endpoint adds or
        // removes during the scan cause no ConcurrentModificationException.
        for (Map.Entry<Session, Instant> entry : AgentEndpoint.sessions().entrySet()) {
            if (entry.getValue().isBefore(deadline)) {
                LOG.infof("Closing agent session %s, silent since %s", entry.getKey().getId(), entry.getValue());
                try {
                    // Duration.toString gives the ISO-8601 form, so the reason text reads "No
                    // message for PT10M".
                    entry.getKey().close(new CloseReason(CloseReason.CloseCodes.GOING_AWAY, "No message for " + MAX_SILENCE));
                } catch (IOException e) {
                    // A failed close is logged and the loop goes on to the remaining sessions.
                    LOG.warnf(e, "Could not close agent session %s", entry.getKey().getId());
                }
            }
        }
    }
}
