/*
 * Loops over standard input one line at a time and hands each non-empty line to the parser. It
 * then compares the parsed type number to choose which extra fields to print before downcasting,
 * and every other type prints only its type text.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import quarivia.SIPNotification;

/**
 * Reads notification lines from standard input, parses each with SIPNotification.Parse and prints
 * its type, and for STATUS and CHAT a few fields through their own getters.
 */
public class PrintNotifications {
    public static void main(String[] args) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            // A blank line has no comma-separated name, so it is skipped rather than parsed.
            if (line.isEmpty()) {
                continue;
            }
            SIPNotification notification = SIPNotification.Parse(line);
            String text = notification.getNotificationTypeText();
            if (notification.getNotificationType() == SIPNotification.NOTIFICATION_STATUS) {
                // The cast relies on the type check just above; pairing a type number with the
                // wrong subclass would throw ClassCastException.
                SIPNotification.Status status = (SIPNotification.Status) notification;
                text += " line " + status.getLine() + ": " + status.getStatusText() + " (status " + status.getStatus()
                        + "), peer " + status.getPeer() + " \"" + status.getPeerDisplayname() + "\", " + status.getEndpointTypeText()
                        + ", call id " + status.getCallID() + ", registered " + status.getRegisteredText();
            } else if (notification.getNotificationType() == SIPNotification.NOTIFICATION_CHAT) {
                SIPNotification.Chat chat = (SIPNotification.Chat) notification;
                // An empty group adds no suffix, so one-to-one messages end at the closing quote.
                text += " line " + chat.getLine() + " from " + chat.getPeer() + ": \"" + chat.getMsg() + "\""
                        + (chat.getGroup().isEmpty() ? "" : " in group " + chat.getGroup());
            }
            System.out.println(text);
        }
    }
}
