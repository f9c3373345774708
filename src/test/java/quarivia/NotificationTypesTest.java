/*
 * Feeds one sample line per notification name through the parser and checks, getter by getter,
 * what the resulting subclass reports. Every case goes through parse, which also checks that the
 * raw line comes back from toString and that the type text is the upper-cased name. Each test
 * therefore asserts only its own type's fields, and the sample values record the field order and
 * which numbers map to which constants.
 */
package quarivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** One line per notification name, through SIPNotification.Parse, and the fields its type reads. */
public class NotificationTypesTest {

    /**
     * Shared with ParseRulesTest by static import. The line must contain a comma, because the
     * expected type text is cut at the first one; type.cast throws ClassCastException when the
     * parser chose another subclass.
     */
    static <T extends SIPNotification> T parse(String line, Class<T> type) {
        SIPNotification notification = SIPNotification.Parse(line);
        // The raw line is expected back unchanged, including commas inside text fields.
        assertEquals(line, notification.toString());
        // Upper-casing the expected name is what lets the lower-case "chat" line below pass.
        assertEquals(line.substring(0, line.indexOf(',')).toUpperCase(), notification.getNotificationTypeText());
        return type.cast(notification);
    }

    @Test
    public void status() {
        // After the name the fields run: line, status text, peer, local name, endpoint type,
        // display name, call id, online, registered, incall, mute, hold, encrypted, video and
        // group. Then come RTP sent, received, loss and loss percent, video hold, video RTP sent
        // and received, and server stats.
        SIPNotification.Status s = parse("STATUS,1,Ringing,1001,2000,1,Bob,abc-123,1,2,1,0,0,2,3,grp,120,118,2,1,0,30,28,srv", SIPNotification.Status.class);
        assertEquals(SIPNotification.NOTIFICATION_STATUS, s.getNotificationType());
        assertEquals(1, s.getLine());
        assertEquals("Ringing", s.getStatusText());
        // The status number comes from the text "Ringing", not from a numeric field.
        assertEquals(SIPNotification.Status.STATUS_CALL_RINGING, s.getStatus());
        assertEquals("1001", s.getPeer());
        assertEquals("2000", s.getLocalname());
        // Endpoint type 1 reads as "out".
        assertEquals("out", s.getEndpointTypeText());
        assertEquals("Bob", s.getPeerDisplayname());
        assertEquals("abc-123", s.getCallID());
        assertEquals(1, s.getOnline());
        assertEquals(2, s.getRegistered());
        assertEquals(1, s.getIncall());
        assertEquals(0, s.getMute());
        assertEquals(0, s.getHold());
        assertEquals(2, s.getEncrypted());
        assertEquals(3, s.getVideo());
        assertEquals("grp", s.getGroup());
        assertEquals(120, s.getRtpsent());
        assertEquals(118, s.getRtprec());
        assertEquals(2, s.getRtploss());
        assertEquals(1, s.getRtplosspercent());
        assertEquals(0, s.getVideoHold());
        assertEquals(30, s.getVideoRtpsent());
        assertEquals(28, s.getVideoRtprec());
        assertEquals("srv", s.getServerstats());
    }

    @Test
    public void registeredSevenReadsFailed() {
        // Registered value 7 maps to REGISTER_STATE_FAILED with text "failed"; CFROM stands where
        // the RTP block would start, so the line ends there.
        SIPNotification.Status s = parse("STATUS,1,Idle,,,0,,,1,7,0,0,0,0,0,,CFROM", SIPNotification.Status.class);
        assertEquals(SIPNotification.Status.REGISTER_STATE_FAILED, s.getRegistered());
        assertEquals("failed", s.getRegisteredText());
    }

    @Test
    public void cdr() {
        // Fields: line, peer, caller, called, peer address, connect time, duration, disconnect
        // party, reason text, call id, endpoint type, reason code.
        SIPNotification.CDR c = parse("CDR,1,1001,1001,2000,10.0.0.2:5060,1700000000,65,2,Bye,abc-123,1,200", SIPNotification.CDR.class);
        assertEquals(1, c.getLine());
        assertEquals("1001", c.getPeer());
        assertEquals("1001", c.getCaller());
        assertEquals("2000", c.getCalled());
        assertEquals("10.0.0.2:5060", c.getPeerAddress());
        assertEquals(1700000000L, c.getConnectTime());
        assertEquals(65, c.getDuration());
        // Disconnect party 2 reads as "remote", and endpoint type 1 reads as "out".
        assertEquals("remote", c.getDiscPartyText());
        assertEquals("Bye", c.getDiscReason());
        assertEquals("abc-123", c.getCallID());
        assertEquals("out", c.getEndpointTypeText());
        assertEquals(200, c.getReasonCode());
    }

    @Test
    public void log() {
        // The text is everything after the type word with its commas kept, so "disk, almost full"
        // comes back whole.
        SIPNotification.Log l = parse("LOG,warning,disk, almost full", SIPNotification.Log.class);
        assertEquals(SIPNotification.Log.TYPE_WARNING, l.getType());
        assertEquals("warning", l.getTypeText());
        assertEquals("disk, almost full", l.getText());
    }

    @Test
    public void event() {
        // The type word here is upper-case ERROR, while LOG above uses lower-case warning.
        SIPNotification.Event e = parse("EVENT,ERROR,no route", SIPNotification.Event.class);
        assertEquals(SIPNotification.Event.TYPE_ERROR, e.getType());
        assertEquals("no route", e.getText());
    }

    @Test
    public void popup() {
        assertEquals("Hello there", parse("POPUP,Hello there", SIPNotification.Popup.class).getText());
    }

    @Test
    public void line() {
        assertEquals(3, parse("LINE,3", SIPNotification.Line.class).getLine());
    }

    @Test
    public void register() {
        // Fields: line, status number, status text, main flag, FCM mode, user, reason, reason
        // code. Status 2 is STATUS_FAILED, main flag 0 is false and FCM 2 is FCM_SECONDARY.
        SIPNotification.Register r = parse("REGISTER,1,2,Forbidden,0,2,alice,Bad password,403", SIPNotification.Register.class);
        assertEquals(1, r.getLine());
        assertEquals(SIPNotification.Register.STATUS_FAILED, r.getStatus());
        assertEquals("Forbidden", r.getText());
        assertFalse(r.getIsMain());
        assertEquals(SIPNotification.Register.FCM_SECONDARY, r.getFcm());
        assertEquals("alice", r.getUser());
        assertEquals("Bad password", r.getReason());
        assertEquals(403, r.getReasonCode());
    }

    @Test
    public void presence() {
        // "Open" maps to PRESENCE_ONLINE; the empty third field is the details and the last field
        // the email.
        SIPNotification.Presence p = parse("PRESENCE,1005,Open,,Carol,carol@example.com", SIPNotification.Presence.class);
        assertEquals("1005", p.getPeer());
        assertEquals("Open", p.getStatusText());
        assertEquals(SIPNotification.Presence.PRESENCE_ONLINE, p.getStatus());
        assertEquals("", p.getDetails());
        assertEquals("Carol", p.getPeerDisplayname());
        assertEquals("carol@example.com", p.getEmail());
    }

    @Test
    public void presenceFindsAWordInsideTheStatusText() {
        // "Away since noon" still yields PRESENCE_AWAY, so the status word may sit inside longer
        // text.
        SIPNotification.Presence p = parse("PRESENCE,1005,Away since noon,,Carol,", SIPNotification.Presence.class);
        assertEquals(SIPNotification.Presence.PRESENCE_AWAY, p.getStatus());
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(new java.util.Locale("tr", "TR"));
        try {
            assertEquals(SIPNotification.Presence.PRESENCE_AWAY, parse("PRESENCE,1005,Idle since noon,,Carol,", SIPNotification.Presence.class).getStatus());
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }

    @Test
    public void blf() {
        // "Initiator" maps to DIR_OUT and "confirmed" maps to STATUS_CONFIRMED; the last field is
        // the call id.
        SIPNotification.BLF b = parse("BLF,1006,Initiator,confirmed,abc", SIPNotification.BLF.class);
        assertEquals("1006", b.getPeer());
        assertEquals(SIPNotification.BLF.DIR_OUT, b.getDirecton());
        assertEquals(SIPNotification.BLF.STATUS_CONFIRMED, b.getStatus());
        assertEquals("abc", b.getCallid());
    }

    @Test
    public void dtmf() {
        SIPNotification.DTMF d = parse("DTMF,2,5#", SIPNotification.DTMF.class);
        assertEquals(SIPNotification.NOTIFICATION_DTMF, d.getNotificationType());
        assertEquals(2, d.getLine());
        assertEquals("5#", d.getMsg());
    }

    @Test
    public void info() {
        // INFO puts the type word before the line number, and the text after the peer keeps its
        // comma.
        SIPNotification.INFO i = parse("INFO,OK,3,1007,all, good", SIPNotification.INFO.class);
        assertEquals(SIPNotification.INFO.INFO_OK, i.getType());
        assertEquals(3, i.getLine());
        assertEquals("1007", i.getPeer());
        assertEquals("all, good", i.getText());
    }

    @Test
    public void ussd() {
        // Status 2 is USSD_RECEIVED; the text after it is joined back with its comma.
        SIPNotification.USSD u = parse("USSD,1,2,Balance, 5 EUR", SIPNotification.USSD.class);
        assertEquals(1, u.getLine());
        assertEquals(SIPNotification.USSD.USSD_RECEIVED, u.getStatus());
        assertEquals("Balance, 5 EUR", u.getText());
    }

    @Test
    public void chat() {
        // A lower-case name and a padded message: getText keeps the raw field while getMsg trims
        // it. With Common.chat_id_field at 0, no id field is read and the id stays -1.
        SIPNotification.Chat c = parse("chat,1,1003, hello ", SIPNotification.Chat.class);
        assertEquals(1, c.getLine());
        assertEquals("1003", c.getPeer());
        assertEquals(" hello ", c.getText());
        assertEquals("hello", c.getMsg());
        assertEquals(-1, c.getID());
    }

    @Test
    public void chatReport() {
        // Fields: line, peer, status number, status text, group, MD5 field, id; status 2 is
        // STATUS_SENT.
        SIPNotification.ChatReport c = parse("CHATREPORT,1,1003,2,sent,team,d41d8cd9,17", SIPNotification.ChatReport.class);
        assertEquals(1, c.getLine());
        assertEquals("1003", c.getPeer());
        assertEquals(SIPNotification.ChatReport.STATUS_SENT, c.getStatus());
        assertEquals("sent", c.getStatusText());
        assertEquals("team", c.getGroup());
        assertEquals("d41d8cd9", c.getMD5());
        assertEquals(17, c.getID());
    }

    @Test
    public void chatComposing() {
        // Status 1 is STATUS_TYPING with text "typing".
        SIPNotification.ChatComposing c = parse("CHATCOMPOSING,1,1003,1", SIPNotification.ChatComposing.class);
        assertEquals(1, c.getLine());
        assertEquals("1003", c.getPeer());
        assertEquals(SIPNotification.ChatComposing.STATUS_TYPING, c.getStatus());
        assertEquals("typing", c.getStatusText());
    }

    @Test
    public void start() {
        // START accepts the word SIP; ParseRulesTest shows it also takes the number 1.
        assertEquals(SIPNotification.Start.START_SIP, parse("START,SIP", SIPNotification.Start.class).getWhat());
    }

    @Test
    public void stop() {
        // The lower-case "sip" still maps to STOP_SIP.
        assertEquals(SIPNotification.Stop.STOP_SIP, parse("STOP,sip", SIPNotification.Stop.class).getWhat());
    }

    @Test
    public void shouldReset() {
        assertEquals("network changed", parse("SHOULDRESET,network changed", SIPNotification.ShouldReset.class).getReason());
    }

    @Test
    public void group() {
        // The peers stay as one semicolon-separated string.
        SIPNotification.Group g = parse("GROUP,1,1001;1002", SIPNotification.Group.class);
        assertEquals(1, g.getLine());
        assertEquals("1001;1002", g.getPeers());
    }

    @Test
    public void vrec() {
        // Fields: line, stage, type, path, reason, source. Stage 3 is STAGE_SAVED, type 1 is
        // TYPE_FILE and "auto" is SOURCE_AUTO.
        SIPNotification.Vrec v = parse("VREC,1,3,1,/tmp/rec.wav,done,auto", SIPNotification.Vrec.class);
        assertEquals(1, v.getLine());
        assertEquals(SIPNotification.Vrec.STAGE_SAVED, v.getStatus());
        assertEquals(SIPNotification.Vrec.TYPE_FILE, v.getType());
        assertEquals("/tmp/rec.wav", v.getPath());
        assertEquals("done", v.getReason());
        assertEquals(SIPNotification.Vrec.SOURCE_AUTO, v.getSource());
    }

    @Test
    public void playReady() {
        SIPNotification.PlayReady p = parse("PLAYREADY,2,abc", SIPNotification.PlayReady.class);
        assertEquals(2, p.getLine());
        assertEquals("abc", p.getCallID());
    }

    @Test
    public void sip() {
        // "in" gives DIRECTION_IN, and the message is everything after the address, commas
        // included.
        SIPNotification.SIP s = parse("SIP,in,10.0.0.2:5060,INVITE sip:bob SIP/2.0, more", SIPNotification.SIP.class);
        assertEquals(SIPNotification.SIP.DIRECTION_IN, s.getDirection());
        assertEquals("10.0.0.2:5060", s.getAddress());
        assertEquals("INVITE sip:bob SIP/2.0, more", s.getMessage());
    }

    @Test
    public void block() {
        // Block type 1 reads as "blacklist", and the message keeps its comma.
        SIPNotification.Block b = parse("BLOCK,1,spam, caller", SIPNotification.Block.class);
        assertEquals(SIPNotification.Block.TYPE_BLACKLIST, b.getType());
        assertEquals("blacklist", b.getTypeText());
        assertEquals("spam, caller", b.getMessage());
    }

    @Test
    public void vad() {
        // VAD carries one text of space-separated "name: value" pairs. Each getter finds its own
        // key, and the _vad values 1 and 0 give the valid flags.
        String parameters = "line: 1 local_vad: 1 local_avg: 20 local_max: 40 local_speaking: true remote_vad: 0 remote_avg: 5 remote_max: 9 remote_speaking: false";
        SIPNotification.VAD v = parse("VAD," + parameters, SIPNotification.VAD.class);
        assertEquals(parameters, v.getParameters());
        assertEquals(1, v.getLine());
        assertTrue(v.getLocalValid());
        assertEquals(20, v.getLocalAvg());
        assertEquals(40, v.getLocalMax());
        assertTrue(v.getLocalSpeaking());
        assertFalse(v.getRemoteValid());
        assertEquals(5, v.getRemoteAvg());
        assertEquals(9, v.getRemoteMax());
        assertFalse(v.getRemoteSpeaking());
    }

    @Test
    public void rtpe() {
        // Fields: line, profile number, then the extension, which keeps its comma.
        SIPNotification.RTPE r = parse("RTPE,1,96,ext, data", SIPNotification.RTPE.class);
        assertEquals(1, r.getLine());
        assertEquals(96, r.getProfile());
        assertEquals("ext, data", r.getExtension());
    }

    @Test
    public void rtpt() {
        // Fields: line, type, SQU, id, SCT, VF, extension. Type 2 is PTT_ON_COUPLING, and the
        // flags take 1, 0 and upper-case TRUE.
        SIPNotification.RTPT r = parse("RTPT,1,2,1,42,0,TRUE,ext", SIPNotification.RTPT.class);
        assertEquals(1, r.getLine());
        assertEquals(SIPNotification.RTPT.PTT_ON_COUPLING, r.getType());
        assertTrue(r.getSQU());
        assertEquals(42, r.getID());
        assertFalse(r.getSCT());
        assertTrue(r.getVF());
        assertEquals("ext", r.getExtension());
    }

    @Test
    public void rtpStat() {
        // Quality 4 is QUALITY_HIGH with text "good", followed by sent, received, issues and loss.
        SIPNotification.RTPStat r = parse("RTPSTAT,4,100,98,1,2", SIPNotification.RTPStat.class);
        assertEquals(SIPNotification.RTPStat.QUALITY_HIGH, r.getQuality());
        assertEquals("good", r.getQualityText());
        assertEquals(100, r.getSent());
        assertEquals(98, r.getRec());
        assertEquals(1, r.getIssues());
        assertEquals(2, r.getLoss());
    }

    @Test
    public void credit() {
        assertEquals("Balance, 5 EUR", parse("CREDIT,Balance, 5 EUR", SIPNotification.Credit.class).getText());
    }

    @Test
    public void rating() {
        assertEquals("0.02 EUR/min", parse("RATING,0.02 EUR/min", SIPNotification.Rating.class).getText());
    }

    @Test
    public void mwi() {
        // Fields: has-message flag, voicemail number, recipient, count, message; flag 1 reads true
        // and the message keeps its comma.
        SIPNotification.MWI m = parse("MWI,1,*97,alice,3,Voice-Message: 3/5, urgent", SIPNotification.MWI.class);
        assertTrue(m.getHasMessage());
        assertEquals("*97", m.getVMNumber());
        assertEquals("alice", m.getTo());
        assertEquals(3, m.getCount());
        assertEquals("Voice-Message: 3/5, urgent", m.getMessage());
    }

    @Test
    public void serverContacts() {
        // The whole remainder, commas included, is one text rather than a list.
        assertEquals("alice,bob", parse("SERVERCONTACTS,alice,bob", SIPNotification.ServerContacts.class).getText());
    }

    @Test
    public void newUser() {
        // The display name follows the _BASE64_ marker and is decoded as UTF-8. The comma in the
        // decoded name cannot split fields, because the encoded form contains none when the line
        // is split.
        SIPNotification.NewContact n = parse("NEWUSER,dave,_BASE64_RGF2ZSwgSm9uZXM=", SIPNotification.NewContact.class);
        assertEquals("dave", n.getUsername());
        assertEquals("Dave, Jones", n.getDisplayname());
    }

    @Test
    public void answer() {
        // getText is the whole remainder. The RESULT: and REQUEST: values are cut out of it, each
        // ending at the following comma.
        SIPNotification.Answer a = parse("ANSWER,API,RESULT:OK, REQUEST:Accept,EOFANSWER", SIPNotification.Answer.class);
        assertEquals("API,RESULT:OK, REQUEST:Accept,EOFANSWER", a.getText());
        assertEquals("OK", a.getResult());
        assertEquals("Accept", a.getRequest());
    }

    @Test
    public void video() {
        // Twenty-six fields follow the name, in the order the getters below read them; "start"
        // gives VIDEO_START and type 2 gives TYPE_PLAY.
        SIPNotification.Video v = parse("VIDEO,start,2,1,ok,10.0.0.2,5004,H264,96,3,512,1024,25,30,640,480,66,baseline,yuv420p,3.1,1,sp,AES_CM_128,k1,k2,cam0,fm", SIPNotification.Video.class);
        assertEquals(SIPNotification.NOTIFICATION_VIDEO, v.getNotificationType());
        assertEquals(SIPNotification.Video.VIDEO_START, v.getStartOrStop());
        assertEquals(SIPNotification.Video.TYPE_PLAY, v.getType());
        assertEquals(1, v.getLine());
        assertEquals("ok", v.getReason());
        assertEquals("10.0.0.2", v.getIp());
        assertEquals(5004, v.getPort());
        assertEquals("H264", v.getCodec());
        assertEquals(96, v.getPayload());
        assertEquals(3, v.getQuality());
        assertEquals(512, v.getBw());
        assertEquals(1024, v.getMaxBw());
        assertEquals(25, v.getFps());
        assertEquals(30, v.getMaxFps());
        assertEquals(640, v.getWidth());
        assertEquals(480, v.getHeight());
        assertEquals(66, v.getProfilelevelid());
        assertEquals("baseline", v.getProfile());
        assertEquals("yuv420p", v.getPixelfmt());
        assertEquals("3.1", v.getLevel());
        assertEquals("1", v.getPm());
        assertEquals("sp", v.getSprop());
        assertEquals("AES_CM_128", v.getSrtpAlg());
        assertEquals("k1", v.getSrtpKey());
        assertEquals("k2", v.getSrtpRemoteKey());
        assertEquals("cam0", v.getDevice());
        assertEquals("fm", v.getFmtp());
    }

    @Test
    public void srs() {
        // Fields: line, session id, call id, then SIP session id, user id, address of record and
        // name for each of two parties, then the codec and an update flag where 1 reads true.
        SIPNotification.SRS s = parse("SRS,1,sess1,call1,sid1,u1,sip:a@x,Alice,sid2,u2,sip:b@x,Bob,PCMU,1", SIPNotification.SRS.class);
        assertEquals(SIPNotification.NOTIFICATION_SRS, s.getNotificationType());
        assertEquals(1, s.getLine());
        assertEquals("sess1", s.getSessionID());
        assertEquals("call1", s.getCallID());
        assertEquals("sid1", s.getSIPSessionID1());
        assertEquals("u1", s.getUserID1());
        assertEquals("sip:a@x", s.getAOR1());
        assertEquals("Alice", s.getName1());
        assertEquals("sid2", s.getSIPSessionID2());
        assertEquals("u2", s.getUserID2());
        assertEquals("sip:b@x", s.getAOR2());
        assertEquals("Bob", s.getName2());
        assertEquals("PCMU", s.getCodec());
        assertTrue(s.getIsUpdate());
    }

    @Test
    public void licKey() {
        // Status 3 is LIC_MUST_ENTER with text "must enter".
        SIPNotification.LicKey k = parse("LICKEY,3", SIPNotification.LicKey.class);
        assertEquals(SIPNotification.LicKey.LIC_MUST_ENTER, k.getStatus());
        assertEquals("must enter", k.getStatusText());
    }

    @Test
    public void unknownNameGivesInvalid() {
        // This case skips the helper, because an unknown name yields type text INVALID rather than
        // the upper-cased name; toString still returns the raw line.
        SIPNotification n = SIPNotification.Parse("NOSUCH,1,whatever");
        assertEquals(SIPNotification.NOTIFICATION_INVALID, n.getNotificationType());
        assertEquals("INVALID", n.getNotificationTypeText());
        assertEquals("NOSUCH,1,whatever", n.toString());
    }
}
