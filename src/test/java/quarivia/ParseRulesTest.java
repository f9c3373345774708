/*
 * Pins the edge behaviour of the parsers. It covers how text maps to constants, how out-of-range
 * numbers are clamped while their text keeps the raw value, how optional blocks and prefixes are
 * detected, and what bad or missing input gives. Every case reuses NotificationTypesTest.parse, so
 * the round-trip and type-name checks run here too. One test changes Common.chat_id_field and
 * restores it in finally.
 */
package quarivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static quarivia.NotificationTypesTest.parse;

import org.junit.Test;

/** The rules, branches and error paths that the notification parsers rest on. */
public class ParseRulesTest {

    /**
     * Builds a minimal STATUS line with every optional field empty or zero and CFROM where the RTP
     * block would start, varying only the status text.
     */
    private static SIPNotification.Status status(String text) {
        return parse("STATUS,1," + text + ",,,0,,,0,0,0,0,0,0,0,,CFROM", SIPNotification.Status.class);
    }

    @Test
    public void statusTextMatchesExactWordsThenCaseSensitivePrefixes() {
        // The whole word "ringing" matches despite its case, while the "In Call" prefix matches
        // only in that exact case, so the lower-case variant falls to STATUS_UNKNOWN.
        assertEquals(SIPNotification.Status.STATUS_CALL_RINGING, status("ringing").getStatus());
        assertEquals(SIPNotification.Status.STATUS_CALL_SPEAKING, status("In Call 00:42").getStatus());
        assertEquals(SIPNotification.Status.STATUS_UNKNOWN, status("in call 00:42").getStatus());
    }

    @Test
    public void statusClampsOutOfRangeNumbers() {
        // Endpoint type 5 becomes 0, online 3 becomes -1, mute 9 becomes 1 and registered 12
        // becomes 7. The registered text appends the raw 12 to "failed".
        SIPNotification.Status s = parse("STATUS,1,Idle,,,5,,,3,12,0,9,0,0,0,,CFROM", SIPNotification.Status.class);
        assertEquals(0, s.getEndpointType());
        assertEquals(-1, s.getOnline());
        assertEquals(1, s.getMute());
        assertEquals(7, s.getRegistered());
        assertEquals("failed12", s.getRegisteredText());
    }

    @Test
    public void statusRtpBlockIsAbsentAfterCfromAndServerstatsJoinTheRest() {
        // With CFROM:1002 in the RTP position, every RTP count reads -1, video hold reads 1 and
        // server stats stay empty, even though numbers follow.
        SIPNotification.Status s = parse("STATUS,1,Idle,,,0,,,0,0,0,0,0,0,0,,CFROM:1002,5,5,5,5,0,5,5,x", SIPNotification.Status.class);
        assertEquals(-1, s.getRtpsent());
        assertEquals(-1, s.getRtprec());
        assertEquals(-1, s.getRtploss());
        assertEquals(-1, s.getRtplosspercent());
        assertEquals(1, s.getVideoHold());
        assertEquals(-1, s.getVideoRtpsent());
        assertEquals(-1, s.getVideoRtprec());
        assertEquals("", s.getServerstats());
        // Without CFROM, fields 16 to 22 form the RTP block, and fields 23 onward are rejoined
        // with commas into "jitter: 3,mos: 4".
        s = parse("STATUS,1,Idle,,,0,,,0,0,0,0,0,0,0,,1,2,3,4,0,5,6,jitter: 3,mos: 4", SIPNotification.Status.class);
        assertEquals("jitter: 3,mos: 4", s.getServerstats());
    }

    @Test
    public void statusCallIdBracketsAndBase64DisplayName() {
        // A bracketed call id loses its brackets, and the Base64 display name's non-ASCII letter
        // checks the UTF-8 decoding.
        SIPNotification.Status s = parse("STATUS,1,Idle,,,0,_BASE64_Wm/DqyBTbWl0aA==,[abc],0,0,0,0,0,0,0,,CFROM", SIPNotification.Status.class);
        assertEquals("abc", s.getCallID());
        assertEquals("Zoë Smith", s.getPeerDisplayname());
        // A lone "[" is kept as it is, and undecodable Base64 falls back to the text after the
        // marker instead of failing the parse.
        s = parse("STATUS,1,Idle,,,0,_BASE64_not base64!,[,0,0,0,0,0,0,0,,CFROM", SIPNotification.Status.class);
        assertEquals("[", s.getCallID());
        assertEquals("not base64!", s.getPeerDisplayname());
    }

    @Test
    public void chatIdShiftsTheFieldsWhenChatIdFieldIsSet() {
        // The setting is static and seen by every parse, so the finally resets it to 0; otherwise
        // later chat tests would read shifted fields.
        Common.chat_id_field = 1;
        try {
            // With the setting above 0, the field after the line is the id, and the peer and
            // message move one place right.
            SIPNotification.Chat c = parse("CHAT,1,17,1003,hi", SIPNotification.Chat.class);
            assertEquals(17, c.getID());
            assertEquals("1003", c.getPeer());
            assertEquals("hi", c.getMsg());
        } finally {
            Common.chat_id_field = 0;
        }
    }

    @Test
    public void chatGroupAndMultipartPrefixes() {
        // The GROUP:name: prefix is stripped into the group and the message is trimmed; with no
        // multipart prefix the part counter stays -1.
        SIPNotification.Chat c = parse("CHAT,1,1003,GROUP:team: hi", SIPNotification.Chat.class);
        assertEquals("team", c.getGroup());
        assertEquals("hi", c.getMsg());
        assertEquals(-1, c.getMultiparCurrent());
        c = parse("CHAT,1,1003,MULTIPART:2/3: part", SIPNotification.Chat.class);
        assertEquals("", c.getGroup());
        assertEquals(2, c.getMultiparCurrent());
        assertEquals(3, c.getMultiparTotal());
        assertEquals("part", c.getMsg());
        // Both prefixes may appear, group first, and both are stripped.
        c = parse("CHAT,1,1003,GROUP:team:MULTIPART:1/2: hello", SIPNotification.Chat.class);
        assertEquals("team", c.getGroup());
        assertEquals(1, c.getMultiparCurrent());
        assertEquals("hello", c.getMsg());
        // "GROUP:team:MULTIPART:1/2:x, y"
        c = parse("CHAT,1,1003,_BASE64_R1JPVVA6dGVhbTpNVUxUSVBBUlQ6MS8yOngsIHk=", SIPNotification.Chat.class);
        // The prefixes are found after Base64 decoding, and the comma inside the decoded body
        // stays in the message.
        assertEquals("team", c.getGroup());
        assertEquals(2, c.getMultiparTotal());
        assertEquals("x, y", c.getMsg());
    }

    @Test
    public void answerCutsAtEachEndMarker() {
        // Without "REQUEST:" the request is empty, and the result stops at the comma.
        SIPNotification.Answer a = parse("ANSWER,x,RESULT:OK, REQUEST Accept", SIPNotification.Answer.class);
        assertEquals("OK", a.getResult());
        assertEquals("", a.getRequest());
        // With no comma, the result still ends where REQUEST starts, and the request ends before
        // EOFANSWER.
        a = parse("ANSWER,x,RESULT:OKREQUEST:Accept EOFANSWER", SIPNotification.Answer.class);
        assertEquals("OK", a.getResult());
        assertEquals("Accept", a.getRequest());
        a = parse("ANSWER,x,RESULT:OK, more", SIPNotification.Answer.class);
        assertEquals("OK", a.getResult());
        // With no RESULT: marker the result is the whole text, while the request is still cut at
        // the comma.
        a = parse("ANSWER,REQUEST:Accept,tail", SIPNotification.Answer.class);
        assertEquals("REQUEST:Accept,tail", a.getResult());
        assertEquals("Accept", a.getRequest());
    }

    @Test
    public void typeWordsAndTheirFieldOrder() {
        // For LOG the type text echoes the raw word "DEBUG", while the number is 0.
        SIPNotification.Log l = parse("LOG,DEBUG,x y", SIPNotification.Log.class);
        assertEquals(0, l.getType());
        assertEquals("DEBUG", l.getTypeText());
        assertEquals("x y", l.getText());
        // EVENT leaves DEBUG in the text: the type stays 0 and the type text is "EVENT".
        SIPNotification.Event e = parse("EVENT,DEBUG,x y", SIPNotification.Event.class);
        assertEquals(0, e.getType());
        assertEquals("EVENT", e.getTypeText());
        assertEquals("DEBUG,x y", e.getText());
        // INFO expects the type word before the line, so a leading number leaves the type unknown,
        // the line at -1 and the number as the type text.
        SIPNotification.INFO i = parse("INFO,2,OK,1007,text", SIPNotification.INFO.class);
        assertEquals(SIPNotification.INFO.INFO_UNKNOWN, i.getType());
        assertEquals(-1, i.getLine());
        assertEquals("2", i.getTypeText());
        // START and STOP take the number 1 for SIP, and 5 reads as "api".
        assertEquals(SIPNotification.Start.START_SIP, parse("START,1", SIPNotification.Start.class).getWhat());
        assertEquals("api", parse("START,5", SIPNotification.Start.class).getWhatText());
        assertEquals(SIPNotification.Stop.STOP_SIP, parse("STOP,1", SIPNotification.Stop.class).getWhat());
        assertEquals("api", parse("STOP,5", SIPNotification.Stop.class).getWhatText());
        // A status word in the details field wins over the status text "Open".
        assertEquals(SIPNotification.Presence.PRESENCE_AWAY, parse("PRESENCE,1005,Open,Away,Carol,", SIPNotification.Presence.class).getStatus());
    }

    @Test
    public void rawNumbersKeptForTheTextWhereTheNumberIsClamped() {
        // Out-of-range numbers clamp the stored value, while the text getter appends the raw
        // number to "unknown"; RTPT and RTPSTAT clamp to -1 rather than 0.
        SIPNotification.Block b = parse("BLOCK,5,x", SIPNotification.Block.class);
        assertEquals(0, b.getType());
        assertEquals("unknown5", b.getTypeText());
        SIPNotification.Vrec v = parse("VREC,1,9,8,p,r,user", SIPNotification.Vrec.class);
        assertEquals(SIPNotification.Vrec.STAGE_UNKNWON, v.getStatus());
        assertEquals("unknown9", v.getStatusText());
        assertEquals(0, v.getType());
        assertEquals("unknown8", v.getTypeText());
        SIPNotification.Video video = parse("VIDEO,stop,9,,,,,,,,,,,,,,,,,,,,,,,,", SIPNotification.Video.class);
        assertEquals(SIPNotification.Video.VIDEO_STOP, video.getStartOrStop());
        assertEquals(0, video.getType());
        assertEquals("unknown9", video.getTypeText());
        SIPNotification.RTPT t = parse("RTPT,1,7,0,0,0,0,", SIPNotification.RTPT.class);
        assertEquals(-1, t.getType());
        assertEquals("unknown7", t.getTypeText());
        SIPNotification.RTPStat r = parse("RTPSTAT,8,0,0,0,0", SIPNotification.RTPStat.class);
        assertEquals(-1, r.getQuality());
        assertEquals("unknown8", r.getQualityText());
        assertEquals(-1, parse("CHATREPORT,1,1003,9,x,,,1", SIPNotification.ChatReport.class).getStatus());
        // CHATCOMPOSING has no word for 7, so its status text is just the raw number.
        assertEquals("7", parse("CHATCOMPOSING,1,1003,7", SIPNotification.ChatComposing.class).getStatusText());
    }

    @Test
    public void registerLicKeyAndVadDefaults() {
        SIPNotification.Register reg = parse("REGISTER,1,1,ok,1,0,alice,,", SIPNotification.Register.class);
        assertEquals("", reg.getReason());
        assertEquals(-1, reg.getReasonCode());
        // Common.O turns license status 7 into LIC_FAILED, and 20 reads as "unknown".
        SIPNotification.LicKey k = parse("LICKEY,7", SIPNotification.LicKey.class);
        assertEquals(SIPNotification.LicKey.LIC_FAILED, k.getStatus());
        assertEquals("unknown", parse("LICKEY,20", SIPNotification.LicKey.class).getStatusText());
        // VAD keys are found in any order; a missing line reads -2, a missing local_max reads -1
        // and a missing local_vad reads false.
        SIPNotification.VAD vad = parse("VAD,remote_max: 9 local_avg: 20", SIPNotification.VAD.class);
        assertEquals(9, vad.getRemoteMax());
        assertEquals(20, vad.getLocalAvg());
        assertEquals(-2, vad.getLine());
        assertEquals(-1, vad.getLocalMax());
        assertFalse(vad.getLocalValid());
    }

    @Test
    public void tooFewFieldsThrowAndBadNumbersGiveDefaults() {
        // Too few fields, or a line with no comma, throw ArrayIndexOutOfBoundsException rather
        // than yielding INVALID.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> SIPNotification.Parse("STATUS,1,Ready"));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> SIPNotification.Parse("NOSUCH"));
        assertEquals(-1, parse("LINE,first", SIPNotification.Line.class).getLine());
        // Bad numbers take defaults: "soon" and "long" give 0, "x" gives "not set", and "none"
        // gives -1.
        SIPNotification.CDR c = parse("CDR,1,p,a,b,h,soon,long,x,r,id,out,none", SIPNotification.CDR.class);
        assertEquals(0, c.getConnectTime());
        assertEquals(0, c.getDuration());
        assertEquals("not set", c.getDiscPartyText());
        assertEquals(-1, c.getReasonCode());
        // A flag that is neither 1, 0, true nor false reads false.
        assertFalse(parse("MWI,maybe,*97,alice,3,", SIPNotification.MWI.class).getHasMessage());
    }
}
