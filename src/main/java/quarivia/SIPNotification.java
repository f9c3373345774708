package quarivia;

/**
 * Base of every parsed notification. Each subclass Parse receives the raw notification text and
 * its fields as the array ss. It reads from ss[1] onward; no parser in this file reads ss[0]. Each
 * Parse sets notification_type and notification_string itself, so an object whose Parse has not
 * run reports NOTIFICATION_INVALID (-1), line -1 and an empty toString().
 */
public abstract class SIPNotification {
    protected Common common = null;

    /// <summary>
    /// user defined message type for all messages
    /// </summary>
    public static final int NOTIFICATION_ALL = -2;

    /// <summary>
    /// invalid message
    /// </summary>
    public static final int NOTIFICATION_INVALID = -1;
    /// <summary>
    /// status
    /// </summary>
    public static final int NOTIFICATION_STATUS = 0;
    /// <summary>
    /// CDR
    /// </summary>
    public static final int NOTIFICATION_CDR = 1;
    /// <summary>
    /// log
    /// </summary>
    public static final int NOTIFICATION_LOG = 2;
    /// <summary>
    /// event
    /// </summary>
    public static final int NOTIFICATION_EVENT = 3;
    /// <summary>
    /// popup
    /// </summary>
    public static final int NOTIFICATION_POPUP = 4;
    /// <summary>
    /// line
    /// </summary>
    public static final int NOTIFICATION_LINE = 5;
    /// <summary>
    /// register
    /// </summary>
    public static final int NOTIFICATION_REGISTER = 6;
    /// <summary>
    /// presence
    /// </summary>
    public static final int NOTIFICATION_PRESENCE = 7;
    /// <summary>
    /// BLF
    /// </summary>
    public static final int NOTIFICATION_BLF = 8;
    /// <summary>
    /// DTMF
    /// </summary>
    public static final int NOTIFICATION_DTMF = 9;
    /// <summary>
    /// INFO
    /// </summary>
    public static final int NOTIFICATION_INFO = 10;
    /// <summary>
    /// USSD
    /// </summary>
    public static final int NOTIFICATION_USSD = 11;
    /// <summary>
    /// chat
    /// </summary>
    public static final int NOTIFICATION_CHAT = 12;
    /// <summary>
    /// chat report
    /// </summary>
    public static final int NOTIFICATION_CHATREPORT = 13;
    /// <summary>
    /// chat composing
    /// </summary>
    public static final int NOTIFICATION_CHATCOMPOSING = 14;
    /// <summary>
    /// start API/SIP
    /// </summary>
    public static final int NOTIFICATION_START = 15;
    /// <summary>
    /// stop API/SIP
    /// </summary>
    public static final int NOTIFICATION_STOP = 16;
    /// <summary>
    /// sip stack should reset
    /// </summary>
    public static final int NOTIFICATION_SHOULDRESET = 17;
    /// <summary>
    /// group
    /// </summary>
    public static final int NOTIFICATION_GROUP = 18;
    /// <summary>
    /// voice recording
    /// </summary>
    public static final int NOTIFICATION_VREC = 19;
    /// <summary>
    /// ready for play
    /// </summary>
    public static final int NOTIFICATION_PLAYREADY = 20;
    /// <summary>
    /// SIP message send/recvd
    /// </summary>
    public static final int NOTIFICATION_SIP = 21;
    /// <summary>
    /// block
    /// </summary>
    public static final int NOTIFICATION_BLOCK = 22;
    /// <summary>
    /// VAD
    /// </summary>
    public static final int NOTIFICATION_VAD = 23;
    /// <summary>
    /// RTP error
    /// </summary>
    public static final int NOTIFICATION_RTPE = 24;
    /// <summary>
    /// RTP PTT
    /// </summary>
    public static final int NOTIFICATION_RTPT = 25;
    /// <summary>
    /// RTP Recv statistics
    /// </summary>
    public static final int NOTIFICATION_RTPSTAT = 26;
    /// <summary>
    /// credit
    /// </summary>
    public static final int NOTIFICATION_CREDIT = 27;
    /// <summary>
    /// rating
    /// </summary>
    public static final int NOTIFICATION_RATING = 28;
    /// <summary>
    /// MWI
    /// </summary>
    public static final int NOTIFICATION_MWI = 29;
    /// <summary>
    /// Server Contacts
    /// </summary>
    public static final int NOTIFICATION_SERVERCONTACTS = 30;
    /// <summary>
    /// New Contact
    /// </summary>
    public static final int NOTIFICATION_NEWUSER = 31;
    /// <summary>
    /// answer
    /// </summary>
    public static final int NOTIFICATION_ANSWER = 32;
    /// <summary>
    /// video status
    /// </summary>
    public static final int NOTIFICATION_VIDEO = 33;
    /// <summary>
    /// SIPREC session
    /// </summary>
    public static final int NOTIFICATION_SRS = 34;
    /// <summary>
    /// Lic key
    /// </summary>
    public static final int NOTIFICATION_LICKEY = 35;

    /// <summary>
    /// string sent from core
    /// </summary>
    protected String notification_string = "";
    /// <summary>
    /// notification type
    /// </summary>
    protected int notification_type = NOTIFICATION_INVALID;
    /// <summary>
    /// line index
    /// </summary>
    protected int line = -1;

    /// <summary>
    /// constructor
    /// </summary>
    protected SIPNotification() {
        // Every subclass constructor calls this one implicitly before its own body. So
        // Common.getInstance() runs even when a subclass constructor is handed a common instance,
        // which it then assigns over the one set here.
        common = Common.getInstance();
    }

    protected SIPNotification(Common common) {
        this.common = common;
    }

    /// <summary>
    /// parses one line from the core (its name, then comma-separated fields) into a new object of
    /// its notification type; an unknown name gives an invalid notification
    /// </summary>
    /// <param name="notification_string"></param>
    /// <returns></returns>
    public static SIPNotification Parse(String notification_string) {
        String[] ss = notification_string.split(",", -1);
        Common common = Common.getInstance();
        SIPNotification notification;
        switch (ss[0].toUpperCase(java.util.Locale.ROOT)) {
            case "STATUS": notification = new Status(common); break;
            case "CDR": notification = new CDR(common); break;
            case "LOG": notification = new Log(common); break;
            case "EVENT": notification = new Event(common); break;
            case "POPUP": notification = new Popup(common); break;
            case "LINE": notification = new Line(common); break;
            case "REGISTER": notification = new Register(common); break;
            case "PRESENCE": notification = new Presence(common); break;
            case "BLF": notification = new BLF(common); break;
            case "DTMF": notification = new DTMF(common); break;
            case "INFO": notification = new INFO(common); break;
            case "USSD": notification = new USSD(common); break;
            case "CHAT": notification = new Chat(common); break;
            case "CHATREPORT": notification = new ChatReport(common); break;
            case "CHATCOMPOSING": notification = new ChatComposing(common); break;
            case "START": notification = new Start(common); break;
            case "STOP": notification = new Stop(common); break;
            case "SHOULDRESET": notification = new ShouldReset(common); break;
            case "GROUP": notification = new Group(common); break;
            case "VREC": notification = new Vrec(common); break;
            case "PLAYREADY": notification = new PlayReady(common); break;
            case "SIP": notification = new SIP(common); break;
            case "BLOCK": notification = new Block(common); break;
            case "VAD": notification = new VAD(common); break;
            case "RTPE": notification = new RTPE(common); break;
            case "RTPT": notification = new RTPT(common); break;
            case "RTPSTAT": notification = new RTPStat(common); break;
            case "CREDIT": notification = new Credit(common); break;
            case "RATING": notification = new Rating(common); break;
            case "MWI": notification = new MWI(common); break;
            case "SERVERCONTACTS": notification = new ServerContacts(common); break;
            case "NEWUSER": notification = new NewContact(common); break;
            case "ANSWER": notification = new Answer(common); break;
            case "VIDEO": notification = new Video(common); break;
            case "SRS": notification = new SRS(common); break;
            case "LICKEY": notification = new LicKey(common); break;
            default: notification = new Invalid(common);
        }
        notification.Parse(notification_string, ss);
        return (notification);
    }

    /// <summary>
    /// reads the fields of one notification from ss[1] on
    /// </summary>
    protected abstract void Parse(String notification_string, String[] ss);

    /// <summary>
    /// returns original string used as a source of data
    /// </summary>
    /// <returns></returns>
    @Override
    public String toString() {
        // Returns the source text handed to Parse; it stays empty until a subclass Parse has run.
        return (notification_string);
    }

    /// <summary>
    /// returns notification type.
    /// </summary>
    /// <returns></returns>
    public int getNotificationType() {
        return (notification_type);
    }

    /// <summary>
    /// returns text equivalent for notification type (defined as NOTIFICATION_* constants)
    /// </summary>
    /// <returns></returns>
    public String getNotificationTypeText() {
        switch (notification_type) {
            case NOTIFICATION_INVALID:
                return "INVALID";
            case NOTIFICATION_ALL:
                return "ALL";
            case NOTIFICATION_LINE:
                return "LINE";
            case NOTIFICATION_CHAT:
                return "CHAT";
            case NOTIFICATION_EVENT:
                return "EVENT";
            case NOTIFICATION_BLF:
                return "BLF";
            case NOTIFICATION_LOG:
                return "LOG";
            case NOTIFICATION_REGISTER:
                return "REGISTER";
            case NOTIFICATION_POPUP:
                return "POPUP";
            case NOTIFICATION_INFO:
                return "INFO";
            case NOTIFICATION_PRESENCE:
                return "PRESENCE";
            case NOTIFICATION_STATUS:
                return "STATUS";
            case NOTIFICATION_CDR:
                return "CDR";
            case NOTIFICATION_START:
                return "START";
            case NOTIFICATION_STOP:
                return "STOP";
            case NOTIFICATION_CHATREPORT:
                return "CHATREPORT";
            case NOTIFICATION_CHATCOMPOSING:
                return "CHATCOMPOSING";
            case NOTIFICATION_SHOULDRESET:
                return "SHOULDRESET";
            case NOTIFICATION_GROUP:
                return "GROUP";
            case NOTIFICATION_USSD:
                return "USSD";
            case NOTIFICATION_VREC:
                return "VREC";
            case NOTIFICATION_PLAYREADY:
                return "PLAYREADY";
            case NOTIFICATION_SIP:
                return "SIP";
            case NOTIFICATION_BLOCK:
                return "BLOCK";
            case NOTIFICATION_VAD:
                return "VAD";
            case NOTIFICATION_RTPE:
                return "RTPE";
            case NOTIFICATION_RTPSTAT:
                return "RTPSTAT";
            case NOTIFICATION_CREDIT:
                return "CREDIT";
            case NOTIFICATION_RATING:
                return "RATING";
            case NOTIFICATION_MWI:
                return "MWI";
            case NOTIFICATION_SERVERCONTACTS:
                return "SERVERCONTACTS";
            case NOTIFICATION_NEWUSER:
                return "NEWUSER";
            case NOTIFICATION_ANSWER:
                return "ANSWER";
            case NOTIFICATION_LICKEY:
                return "LICKEY";
            case NOTIFICATION_DTMF:
                return "DTMF";
            case NOTIFICATION_RTPT:
                return "RTPT";
            case NOTIFICATION_VIDEO:
                return "VIDEO";
            case NOTIFICATION_SRS:
                return "SRS";
            default:
                return "UNKNWON" + Common.toString(notification_type);
        }
    }

    /// <summary>
    /// status
    /// </summary>
    public static class Status extends SIPNotification {
        /// <summary>
        /// unknown
        /// </summary>
        public final static int STATUS_UNKNOWN = 0;
        /// <summary>
        /// not ready
        /// </summary>
        public final static int STATUS_NOTREADY = 1;
        /// <summary>
        /// initializing
        /// </summary>
        public final static int STATUS_INITIALIZING = 2;
        /// <summary>
        /// ready / idle
        /// </summary>
        public final static int STATUS_READY = 3;
        /// <summary>
        /// outband
        /// </summary>
        public final static int STATUS_OUTBAND = 4;
        /// <summary>
        /// registering
        /// </summary>
        public final static int STATUS_REGISTER = 5;
        /// <summary>
        /// registered
        /// </summary>
        public final static int STATUS_REGISTERED = 6;
        /// <summary>
        /// register failed
        /// </summary>
        public final static int STATUS_REGISTERFAILED = 7;
        /// <summary>
        /// unregister
        /// </summary>
        public final static int STATUS_UNREGISTER = 8;
        /// <summary>
        /// subscribe
        /// </summary>
        public final static int STATUS_SUBSCRIBE = 9;
        /// <summary>
        /// chat/message
        /// </summary>
        public final static int STATUS_MESSAGE = 10;
        /// <summary>
        /// call setup
        /// </summary>
        public final static int STATUS_CALL_SETUP = 11;
        /// <summary>
        /// call routed
        /// </summary>
        public final static int STATUS_CALL_ROUTED = 12;
        /// <summary>
        /// call in progress
        /// </summary>
        public final static int STATUS_CALL_PROGRESS = 13;
        /// <summary>
        /// call session in progress
        /// </summary>
        public final static int STATUS_CALL_SESSIONPROGRESS = 14;
        /// <summary>
        /// call is ringing on peer device
        /// </summary>
        public final static int STATUS_CALL_RINGING = 15;
        /// <summary>
        /// call is connected
        /// </summary>
        public final static int STATUS_CALL_CONNECT = 16;
        /// <summary>
        /// call active and communication in progress
        /// </summary>
        public final static int STATUS_CALL_SPEAKING = 17;
        /// <summary>
        /// midcall (i.e. transfer)
        /// </summary>
        public final static int STATUS_CALL_MIDCALL = 18;
        /// <summary>
        /// call is muted
        /// </summary>
        public final static int STATUS_CALL_MUTE = 19;
        /// <summary>
        /// call is on hold
        /// </summary>
        public final static int STATUS_CALL_HOLD = 20;
        /// <summary>
        /// hangup in progress
        /// </summary>
        public final static int STATUS_CALL_FINISHING = 21;
        /// <summary>
        /// call finished
        /// </summary>
        public final static int STATUS_CALL_FINISHED = 22;
        /// <summary>
        /// deletable
        /// </summary>
        public final static int STATUS_DELETABLE = 23;
        /// <summary>
        /// error state
        /// </summary>
        public final static int STATUS_ERROR = 24;

        /// <summary>
        /// direction unknown
        /// </summary>
        public final static int DIRECTION_UNKNOWN = 0;
        /// <summary>
        /// OUT call to peer
        /// </summary>
        public final static int DIRECTION_OUT = 1;
        /// <summary>
        /// IN call from peer
        /// </summary>
        public final static int DIRECTION_IN = 2;

        /// <summary>
        /// network state unknown
        /// </summary>
        public final static int NETWORK_STATE_UNKNOWN = -1;
        /// <summary>
        /// offline
        /// </summary>
        public final static int NETWORK_STATE_OFFLINE = 0;
        /// <summary>
        /// online
        /// </summary>
        public final static int NETWORK_STATE_ONLINE = 1;

        /// <summary>
        /// register state unknown
        /// </summary>
        public final static int REGISTER_STATE_UNKNOWN = 0;
        /// <summary>
        /// no registration needed
        /// </summary>
        public final static int REGISTER_STATE_NOTNEEDED = 1;
        /// <summary>
        /// registered
        /// </summary>
        public final static int REGISTER_STATE_YES = 2;
        /// <summary>
        /// working, registered
        /// </summary>
        public final static int REGISTER_STATE_WORKING_YES = 3;
        /// <summary>
        /// working
        /// </summary>
        public final static int REGISTER_STATE_WORKING_UNKNOWN = 4;
        /// <summary>
        /// working, not registered
        /// </summary>
        public final static int REGISTER_STATE_WORKING_NO = 5;
        /// <summary>
        /// unregistered
        /// </summary>
        public final static int REGISTER_STATE_UNREGISTERED = 6;
        /// <summary>
        /// failed to register
        /// </summary>
        public final static int REGISTER_STATE_FAILED = 7;

        /// <summary>
        /// call state unknown
        /// </summary>
        public final static int CALL_STATE_UNKNOWN = -1;
        /// <summary>
        /// call state: no call
        /// </summary>
        public final static int CALL_STATE_NO = 0;
        /// <summary>
        /// call is connecting
        /// </summary>
        public final static int CALL_STATE_CONNECTING = 1;
        /// <summary>
        /// call is connected
        /// </summary>
        public final static int CALL_STATE_CONNECTED = 2;

        /// <summary>
        /// mute state - no
        /// </summary>
        public final static int MUTE_STATE_NO = 0;
        /// <summary>
        /// mute state - uknown
        /// </summary>
        public final static int MUTE_STATE_UNKNOWN = 1;
        /// <summary>
        /// playback muted
        /// </summary>
        public final static int MUTE_STATE_PLAY = 2;
        /// <summary>
        /// record muted
        /// </summary>
        public final static int MUTE_STATE_REC = 3;
        /// <summary>
        /// playback and record muted
        /// </summary>
        public final static int MUTE_STATE_BOTH = 4;

        /// <summary>
        /// hold status no
        /// </summary>
        public final static int HOLD_STATE_NO = 0;
        /// <summary>
        /// hold state unknown
        /// </summary>
        public final static int HOLD_STATE_UNKNOWN = 1;
        /// <summary>
        /// send only
        /// </summary>
        public final static int HOLD_STATE_SENDONLY = 2;
        /// <summary>
        /// recv only
        /// </summary>
        public final static int HOLD_STATE_RECVONLY = 3;
        /// <summary>
        /// both directions on hold
        /// </summary>
        public final static int HOLD_STATE_BOTH = 4;

        /// <summary>
        /// encryption state unknown
        /// </summary>
        public final static int ENCRYPTION_STATE_UNKNOWN = -1;
        /// <summary>
        /// encryption state no
        /// </summary>
        public final static int ENCRYPTION_STATE_NO = 0;
        /// <summary>
        /// encryption state yes (weak)
        /// </summary>
        public final static int ENCRYPTION_STATE_YES_WEAK = 1;
        /// <summary>
        /// encryption state yes
        /// </summary>
        public final static int ENCRYPTION_STATE_YES = 2;
        /// <summary>
        /// encryption state yes (strong)
        /// </summary>
        public final static int ENCRYPTION_STATE_YES_STRONG = 3;

        /// <summary>
        /// video state unknown
        /// </summary>
        public final static int VIDEO_STATE_UNKNOWN = -1;
        /// <summary>
        /// video state no video
        /// </summary>
        public final static int VIDEO_STATE_NO = 0;
        /// <summary>
        /// video state initialized
        /// </summary>
        public final static int VIDEO_STATE_INITIALIZED = 1;
        /// <summary>
        /// video state offered
        /// </summary>
        public final static int VIDEO_STATE_OFFERED = 2;
        /// <summary>
        /// video state streams ready
        /// </summary>
        public final static int VIDEO_STATE_RTPREADY = 3;
        /// <summary>
        /// video state started
        /// </summary>
        public final static int VIDEO_STATE_STARTED = 4;
        /// <summary>
        /// video state streaming
        /// </summary>
        public final static int VIDEO_STATE_STREAMING = 5;

        /// <summary>
        /// text from core
        /// </summary>
        protected String statustext = "";
        /// <summary>
        /// status as numeric value
        /// </summary>
        protected int status = STATUS_UNKNOWN;
        /// <summary>
        /// peername
        /// </summary>
        protected String peername = "";
        /// <summary>
        /// local call name
        /// </summary>
        protected String localname = "";
        /// <summary>
        /// endpoint type
        /// </summary>
        protected int endpointtype = DIRECTION_UNKNOWN;
        /// <summary>
        /// peer display name
        /// </summary>
        protected String peerdisplayname = "";
        /// <summary>
        /// call ID
        /// </summary>
        protected String callid = "";
        /// <summary>
        /// network status
        /// </summary>
        protected int online = NETWORK_STATE_UNKNOWN;
        /// <summary>
        /// registered state
        /// </summary>
        protected int registered = REGISTER_STATE_UNKNOWN;
        /// <summary>
        /// registered original value
        /// </summary>
        protected int registered_orig = REGISTER_STATE_UNKNOWN;
        /// <summary>
        /// incall status
        /// </summary>
        protected int incall = CALL_STATE_UNKNOWN;
        /// <summary>
        /// mute status
        /// </summary>
        protected int mute = MUTE_STATE_UNKNOWN;
        /// <summary>
        /// hold status
        /// </summary>
        protected int hold = HOLD_STATE_UNKNOWN;
        /// <summary>
        /// encrypted status
        /// </summary>
        protected int encrypted = ENCRYPTION_STATE_UNKNOWN;
        /// <summary>
        /// video status
        /// </summary>
        protected int video = VIDEO_STATE_UNKNOWN;
        /// <summary>
        /// call group status
        /// </summary>
        protected String group = "";
        /// <summary>
        /// packets sent
        /// </summary>
        protected long rtpsent = -1;
        /// <summary>
        /// packets received
        /// </summary>
        protected long rtprec = -1;
        /// <summary>
        /// loss
        /// </summary>
        protected long rtploss = -1;
        /// <summary>
        /// loss percent
        /// </summary>
        protected int rtplosspercent = -1;
        /// <summary>
        /// hold status of video
        /// </summary>
        protected int video_hold = HOLD_STATE_UNKNOWN;
        /// <summary>
        /// video packets sent
        /// </summary>
        protected long video_rtpsent = -1;
        /// <summary>
        /// video packets received
        /// </summary>
        protected long video_rtprec = -1;
        /// <summary>
        /// server stats
        /// </summary>
        protected String serverstats = "";

        /**
         * Per-line status. On a new object every state reads as unknown. mute and hold start at 1
         * because 0 means "not muted" or "not on hold" for them. online, incall, encrypted and
         * video start at -1, their unknown value.
         */
        protected Status() {
            common = Common.getInstance();
        }

        protected Status(Common common) {
            this.common = common;
        }

        /// <summary>
        /// line index
        /// </summary>
        /// <returns></returns>
        public int getLine() {
            return (line);
        }

        /// <summary>
        /// text from core ("Idle", "Ready", "Call Finished", ...)
        /// </summary>
        /// <returns></returns>
        public String getStatusText() {
            return (statustext);
        }

        /// <summary>
        /// status as numeric value
        /// </summary>
        /// <returns></returns>
        public int getStatus() {
            return (status);
        }

        /// <summary>
        /// peername
        /// </summary>
        /// <returns></returns>
        public String getPeer() {
            return (peername);
        }

        /// <summary>
        /// local call name
        /// </summary>
        /// <returns></returns>
        public String getLocalname() {
            return (localname);
        }

        /// <summary>
        /// endpoint type. 1 = outbound call, 2 = inbound call
        /// </summary>
        /// <returns></returns>
        public int getEndpointType() {
            return (endpointtype);
        }

        /// <summary>
        /// peer display name (decoded when it came with the _BASE64_ prefix)
        /// </summary>
        /// <returns></returns>
        public String getPeerDisplayname() {
            return (peerdisplayname);
        }

        /// <summary>
        /// text version of endpoint type
        /// </summary>
        /// <returns></returns>
        public String getEndpointTypeText() {
            // Parse keeps endpointtype within 0..2, so after Parse one of the three named texts is
            // returned.
            switch (endpointtype) {
                case DIRECTION_UNKNOWN:
                    return ("unknown");
                case DIRECTION_OUT:
                    return ("out");
                case DIRECTION_IN:
                    return ("in");
                default:
                    return ("other" + Common.toString(endpointtype));
            }
        }

        /// <summary>
        /// call ID
        /// </summary>
        /// <returns></returns>
        public String getCallID() {
            return (callid);
        }

        /// <summary>
        /// returns network status.
        /// available values are:
        /// <list type="bullet">
        /// <item val="-1">-1: unknown</item>
        /// <item val="0">0: network offline</item>
        /// <item val="1">1: network online</item>
        /// </list>
        /// </summary>
        /// <returns></returns>
        public int getOnline() {
            return (online);
        }

        /// <summary>
        /// returns network status as text ("unknown", "offline", "online").
        /// On unknown value "other" + value is returned
        /// </summary>
        /// <returns></returns>
        public String getOnlineText() {
            // Parse keeps online within -1..1, so after Parse one of the three named texts is
            // returned.
            switch (online) {
                case NETWORK_STATE_UNKNOWN:
                    return ("unknown");
                case NETWORK_STATE_OFFLINE:
                    return ("offline");
                case NETWORK_STATE_ONLINE:
                    return ("online");
                default:
                    return ("other" + Common.toString(online));
            }
        }

        /// <summary>
        /// returns register state, defined as REGISTER_STATE_* constants
        /// </summary>
        /// <returns></returns>
        public int getRegistered() {
            // Returns registered_orig limited to 0..7 by Parse; getRegisteredText reads the raw
            // number.
            return (registered);
        }

        /// <summary>
        /// get call status.
        /// available values are:
        /// <list type="bullet">
        /// <item val="-1">-1: unknown</item>
        /// <item val="0">0: no call</item>
        /// <item val="1">1: connecting</item>
        /// <item val="2">2: connected</item>
        /// </list>
        /// </summary>
        /// <returns></returns>
        public int getIncall() {
            return (incall);
        }

        /// <summary>
        /// get mute status.
        /// avaialable values are:
        /// <list type="table">
        /// <item val="0">0: not muted</item>
        /// <item val="1">1: unknown</item>
        /// <item val="2">2: playback muted</item>
        /// <item val="3">3: record muted</item>
        /// <item val="4">4: playback and record muted</item>
        /// </list>
        /// </summary>
        /// <returns></returns>
        public int getMute() {
            return (mute);
        }

        /// <summary>
        /// get hold status.
        /// available values are:
        /// <list type="table">
        /// <item val="0">0: call is not on hold</item>
        /// <item val="1">1: unknown</item>
        /// <item val="2">2: sendonly</item>
        /// <item val="3">3: recvonly</item>
        /// <item val="4">4: inactive</item>
        /// </list>
        /// </summary>
        /// <returns></returns>
        public int getHold() {
            return (hold);
        }

        /// <summary>
        /// get encrypted status.
        /// available values are:
        /// <list type="table">
        /// <item val="-1">-1: unknown</item>
        /// <item val="0">0: call is not encrypted</item>
        /// <item val="1">1: weak encryption</item>
        /// <item val="2">2: encrypted</item>
        /// <item val="3">3: strong encryption</item>
        /// </list>
        /// </summary>
        /// <returns></returns>
        public int getEncrypted() {
            return (encrypted);
        }

        /// <summary>
        /// get video status.
        /// available values are:
        /// <list type="table">
        /// <item val="-1">-1: unknown</item>
        /// <item val="0">0: call is without video </item>
        /// <item val="1">1: initialized</item>
        /// <item val="2">2: offered</item>
        /// <item val="3">3: ready</item>
        /// <item val="4">4: started</item>
        /// <item val="5">5: streaming</item>
        /// </list>
        /// </summary>
        /// <returns></returns>
        public int getVideo() {
            return (video);
        }

        /// <summary>
        /// get call group status
        /// </summary>
        /// <returns></returns>
        public String getGroup() {
            return (group);
        }

        /// <summary>
        /// get RTP packets sent
        /// </summary>
        /// <returns></returns>
        public long getRtpsent() {
            return (rtpsent);
        }

        /// <summary>
        /// get RTP packets received
        /// </summary>
        /// <returns></returns>
        public long getRtprec() {
            return (rtprec);
        }

        /// <summary>
        /// get RTP packets loss
        /// </summary>
        /// <returns></returns>
        public long getRtploss() {
            return (rtploss);
        }

        /// <summary>
        /// get RTP packets loss percent
        /// </summary>
        /// <returns></returns>
        public int getRtplosspercent() {
            return (rtplosspercent);
        }

        /// <summary>
        /// get video hold
        /// </summary>
        /// <returns></returns>
        public int getVideoHold() {
            return (video_hold);
        }

        /// <summary>
        /// get video rtp sent
        /// </summary>
        /// <returns></returns>
        public long getVideoRtpsent() {
            return (video_rtpsent);
        }

        /// <summary>
        /// get video rtp received
        /// </summary>
        /// <returns></returns>
        public long getVideoRtprec() {
            return (video_rtprec);
        }

        /// <summary>
        /// get server stats
        /// </summary>
        /// <returns></returns>
        public String getServerstats() {
            return (serverstats);
        }

        /// <summary>
        /// get video status as text.
        /// </summary>
        /// <returns></returns>
        public String getVideodText() {
            // Parse keeps video within -1..5, so after Parse one of the named texts is returned.
            switch (video) {
                case VIDEO_STATE_UNKNOWN:
                    return ("unknown");
                case VIDEO_STATE_NO:
                    return ("no");
                case VIDEO_STATE_INITIALIZED:
                    return ("initialized");
                case VIDEO_STATE_OFFERED:
                    return ("offered");
                case VIDEO_STATE_RTPREADY:
                    return ("ready");
                case VIDEO_STATE_STARTED:
                    return ("started");
                case VIDEO_STATE_STREAMING:
                    return ("streaming");
                default:
                    return ("other" + Common.toString(video));
            }
        }

        /// <summary>
        /// video hold as text
        /// </summary>
        /// <returns></returns>
        public String getVideoHoldText() {
            // Uses the same texts as getHoldText, applied to the video stream's hold state.
            switch (video_hold) {
                case HOLD_STATE_NO:
                    return ("sendrecv");
                case HOLD_STATE_UNKNOWN:
                    return ("unknown");
                case HOLD_STATE_SENDONLY:
                    return ("sendonly");
                case HOLD_STATE_RECVONLY:
                    return ("recvonly");
                case HOLD_STATE_BOTH:
                    return ("inactive");
                default:
                    return ("other" + Common.toString(hold));
            }
        }

        /// <summary>
        /// get mute text.
        /// </summary>
        /// <returns></returns>
        public String getMuteText() {
            // 4 means both playback and recording are muted, and is reported as plain "muted".
            switch (mute) {
                case MUTE_STATE_NO:
                    return ("no");
                case MUTE_STATE_UNKNOWN:
                    return ("unknown");
                case MUTE_STATE_PLAY:
                    return ("playback muted");
                case MUTE_STATE_REC:
                    return ("record muted");
                case MUTE_STATE_BOTH:
                    return ("muted");
                default:
                    return ("other" + Common.toString(mute));
            }
        }

        /// <summary>
        /// get hold text.
        /// </summary>
        /// <returns></returns>
        public String getHoldText() {
            // 0 is reported as "sendrecv", since no hold means media flows both ways. 4, both
            // directions held, is reported as "inactive".
            switch (hold) {
                case HOLD_STATE_NO:
                    return ("sendrecv");
                case HOLD_STATE_UNKNOWN:
                    return ("unknown");
                case HOLD_STATE_SENDONLY:
                    return ("sendonly");
                case HOLD_STATE_RECVONLY:
                    return ("recvonly");
                case HOLD_STATE_BOTH:
                    return ("inactive");
                default:
                    return ("other" + Common.toString(hold));
            }
        }

        /// <summary>
        /// get encrypted text.
        /// </summary>
        /// <returns></returns>
        public String getEncryptedText() {
            // Parse keeps encrypted within -1..3, so after Parse one of the five named texts is
            // returned.
            switch (encrypted) {
                case ENCRYPTION_STATE_UNKNOWN:
                    return ("unknown");
                case ENCRYPTION_STATE_NO:
                    return ("no");
                case ENCRYPTION_STATE_YES_WEAK:
                    return ("yes (weak)");
                case ENCRYPTION_STATE_YES:
                    return ("yes");
                case ENCRYPTION_STATE_YES_STRONG:
                    return ("yes (strong)");
                default:
                    return ("other" + Common.toString(encrypted));
            }
        }

        /// <summary>
        /// get registered as text.
        /// </summary>
        /// <returns></returns>
        public String getRegisteredText() {
            // This works on the raw registered_orig, not the clamped field. Any value above 7
            // returns "failed" joined with Common.toString of that number before the switch is
            // reached. Negative values reach the default branch.
            if (registered_orig > REGISTER_STATE_FAILED) {
                return ("failed" + Common.toString(registered_orig));
            }
            switch (registered_orig) {
                case REGISTER_STATE_UNKNOWN:
                    return ("unknown");
                case REGISTER_STATE_NOTNEEDED:
                    return ("not needed");
                case REGISTER_STATE_YES:
                    return ("registered");
                case REGISTER_STATE_WORKING_YES:
                    return ("working-yes");
                case REGISTER_STATE_WORKING_UNKNOWN:
                    return ("working");
                case REGISTER_STATE_WORKING_NO:
                    return ("working-no");
                case REGISTER_STATE_UNREGISTERED:
                    return ("unregistered");
                case REGISTER_STATE_FAILED:
                    return ("failed");
                default:
                    return ("other" + Common.toString(registered_orig));
            }
        }

        /// <summary>
        /// get incall as text.
        /// </summary>
        /// <returns></returns>
        public String getIncallText() {
            // Parse keeps incall within -1..2, so after Parse one of the four named texts is
            // returned.
            switch (incall) {
                case CALL_STATE_UNKNOWN:
                    return ("unknown");
                case CALL_STATE_NO:
                    return ("no");
                case CALL_STATE_CONNECTING:
                    return ("connecting");
                case CALL_STATE_CONNECTED:
                    return ("connected");
                default:
                    return ("other" + Common.toString(incall));
            }
        }

        /// <summary>
        /// handle status notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            // Reads fixed positions ss[1] through ss[16], and ss[17] through ss[22] as well unless
            // ss[16] starts with "CFROM". A shorter array throws ArrayIndexOutOfBoundsException
            // part way through. Fields assigned before the throw keep their new values and the
            // rest keep their old ones, so the object is then half updated.
            this.notification_type = NOTIFICATION_STATUS;
            this.notification_string = notification_string;
            this.line = Common.toInt(ss[1], -1);
            statustext = ss[2];
            // The status text is matched in three stages. First come exact, case-insensitive words
            // in this chain, then case-sensitive prefixes in the final else, then STATUS_UNKNOWN.
            // The first branch that matches wins, so moving a branch up or down can change the
            // result for the words it shares with later branches.
            if (statustext.equalsIgnoreCase("Unknown")) {
                status = STATUS_UNKNOWN;
            } else if (statustext.equalsIgnoreCase("Init")) {
                status = STATUS_INITIALIZING;
            } else if (statustext.equalsIgnoreCase("Ready")) {
                status = STATUS_READY;
            } else if (statustext.equalsIgnoreCase("Outband")) {
                status = STATUS_OUTBAND;
            } else if (statustext.equalsIgnoreCase("Register")) {
                status = STATUS_REGISTER;
            } else if (statustext.equalsIgnoreCase("Unregister") || statustext.equalsIgnoreCase("UnRegistered") || statustext.equalsIgnoreCase("Unregistered.") || statustext.equalsIgnoreCase("Unregistered") || statustext.equalsIgnoreCase("Unregistering") || statustext.equalsIgnoreCase("Unregister...")) {
                status = STATUS_UNREGISTER;
            } else if (statustext.equalsIgnoreCase("Subscribe")) {
                status = STATUS_SUBSCRIBE;
            } else if (statustext.equalsIgnoreCase("Chat")) {
                status = STATUS_MESSAGE;
            } else if (statustext.equalsIgnoreCase("CallSetup") || statustext.equalsIgnoreCase("Setup")) {
                status = STATUS_CALL_SETUP;
            } else if (statustext.equalsIgnoreCase("Calling")) {
                status = STATUS_CALL_PROGRESS;
            } else if (statustext.equalsIgnoreCase("InProgress")) {
                status = STATUS_CALL_PROGRESS;
            } else if (statustext.equalsIgnoreCase("Routed")) {
                // "Routed" is reported as STATUS_CALL_PROGRESS; no word in this chain produces
                // STATUS_CALL_ROUTED.
                status = STATUS_CALL_PROGRESS;
            } else if (statustext.equalsIgnoreCase("Ringing")) {
                status = STATUS_CALL_RINGING;
            } else if (statustext.equalsIgnoreCase("CallConnect")) {
                status = STATUS_CALL_CONNECT;
            } else if (statustext.equalsIgnoreCase("InCall")) {
                status = STATUS_CALL_CONNECT;
            } else if (statustext.equalsIgnoreCase("Muted")) {
                status = STATUS_CALL_MUTE;
            } else if (statustext.equalsIgnoreCase("Hold")) {
                status = STATUS_CALL_HOLD;
            } else if (statustext.equalsIgnoreCase("Speaking")) {
                status = STATUS_CALL_SPEAKING;
            } else if (statustext.equalsIgnoreCase("Midcall")) {
                status = STATUS_CALL_MIDCALL;
            } else if (statustext.equalsIgnoreCase("CallDisconnect")) {
                // "CallDisconnect" is treated as a finished call, the same as "Finished" and "Call
                // Finished".
                status = STATUS_CALL_FINISHED;
            } else if (statustext.equalsIgnoreCase("Finishing")) {
                status = STATUS_CALL_FINISHING;
            } else if (statustext.equalsIgnoreCase("Finished")) {
                status = STATUS_CALL_FINISHED;
            } else if (statustext.equalsIgnoreCase("Deletable") || statustext.equalsIgnoreCase("Stop")) {
                status = STATUS_DELETABLE;
            } else if (statustext.equalsIgnoreCase("Error")) {
                status = STATUS_ERROR;
            } else if (statustext.equalsIgnoreCase("Starting") || statustext.equalsIgnoreCase("Starting...") || statustext.equalsIgnoreCase("Start")) {
                status = STATUS_INITIALIZING;
            } else if (statustext.equalsIgnoreCase("Idle") || statustext.equalsIgnoreCase("Idle.") || statustext.equalsIgnoreCase("Not Registered")) {
                status = STATUS_READY;
            } else if (statustext.equalsIgnoreCase("Ready") || statustext.equalsIgnoreCase("Initialized")) {
                status = STATUS_READY;
            } else if (statustext.equalsIgnoreCase("Connecting") || statustext.equalsIgnoreCase("Connecting...")) {
                status = STATUS_INITIALIZING;
            } else if (statustext.equalsIgnoreCase("Securing")) {
                status = STATUS_REGISTER;
            } else if (statustext.equalsIgnoreCase("Register") || statustext.equalsIgnoreCase("Register...") || statustext.equalsIgnoreCase("Registering") || statustext.equalsIgnoreCase("Registering...")) {
                status = STATUS_REGISTER;
            } else if (statustext.equalsIgnoreCase("Register Failed") || statustext.equalsIgnoreCase("No network") || statustext.equalsIgnoreCase("Server address unreachable")) {
                status = STATUS_REGISTERFAILED;
            } else if (statustext.equalsIgnoreCase("Registered") || statustext.equalsIgnoreCase("Registered.")) {
                status = STATUS_REGISTERED;
            } else if (statustext.equalsIgnoreCase("Accept")) {
                status = STATUS_CALL_CONNECT;
            } else if (statustext.equalsIgnoreCase("Starting Call")) {
                status = STATUS_CALL_SETUP;
            } else if (statustext.equalsIgnoreCase("Call")) {
                status = STATUS_CALL_SETUP;
            } else if (statustext.equalsIgnoreCase("Call Initiated")) {
                status = STATUS_CALL_SETUP;
            } else if (statustext.equalsIgnoreCase("Calling") || statustext.equalsIgnoreCase("Calling...")) {
                status = STATUS_CALL_PROGRESS;
            } else if (statustext.equalsIgnoreCase("Ringing") || statustext.equalsIgnoreCase("Ringing...")) {
                status = STATUS_CALL_RINGING;
            } else if (statustext.equalsIgnoreCase("Incoming") || statustext.equalsIgnoreCase("Incoming...")) {
                status = STATUS_CALL_RINGING;
            } else if (statustext.equalsIgnoreCase("In Call")) {
                // "In Call" with a space means the call is already talking (STATUS_CALL_SPEAKING).
                // "InCall" without a space was mapped earlier to STATUS_CALL_CONNECT.
                status = STATUS_CALL_SPEAKING;
            } else if (statustext.equalsIgnoreCase("Hangup")) {
                status = STATUS_CALL_FINISHING;
            } else if (statustext.equalsIgnoreCase("Call Finished")) {
                status = STATUS_CALL_FINISHED;
            } else if (statustext.equalsIgnoreCase("Chat") || statustext.equalsIgnoreCase("Messaging")) {
                status = STATUS_MESSAGE;
            } else if (statustext.equalsIgnoreCase("Not started") || statustext.equalsIgnoreCase("Connect Failed")) {
                status = STATUS_NOTREADY;
            } else if (statustext.equalsIgnoreCase("Waiting for network...") || statustext.equalsIgnoreCase("Verifying...")) {
                status = STATUS_INITIALIZING;
            } else {
                // These prefix tests are case-sensitive, unlike the exact matches above. "In Call
                // 00:42" gives STATUS_CALL_SPEAKING. "Registered to x" gives STATUS_REGISTER, not
                // STATUS_REGISTERED, because only the bare words "Registered" and "Registered."
                // are exact matches. "in call" in lower case ends as STATUS_UNKNOWN.
                if (statustext.startsWith("In Call")) {
                    status = STATUS_CALL_SPEAKING;
                } else if (statustext.startsWith("Speaking")) {
                    status = STATUS_CALL_SPEAKING;
                } else if (statustext.startsWith("Muted")) {
                    status = STATUS_CALL_MUTE;
                } else if (statustext.startsWith("Hold")) {
                    status = STATUS_CALL_HOLD;
                } else if (statustext.startsWith("Transfer")) {
                    // Any text beginning with "Transfer" is treated as a mid-call state.
                    status = STATUS_CALL_MIDCALL;
                } else if (statustext.startsWith("Regist")) {
                    status = STATUS_REGISTER;
                } else if (statustext.startsWith("Unreg")) {
                    status = STATUS_UNREGISTER;
                } else if (statustext.startsWith("Start")) {
                    status = STATUS_INITIALIZING;
                } else if (statustext.startsWith("Call")) {
                    // Tested after "Start" and the in-call prefixes. Text such as "Calling 123" is
                    // not an exact word match, so it lands here as STATUS_CALL_SETUP and not
                    // STATUS_CALL_PROGRESS.
                    status = STATUS_CALL_SETUP;
                } else {
                    status = STATUS_UNKNOWN;
                }
            }
            //
            peername = ss[3];
            localname = ss[4];
            // endpointtype is kept within 0..2 (unknown, out, in); any other number becomes 0.
            endpointtype = Common.toInt(ss[5], DIRECTION_UNKNOWN);
            if ((endpointtype < DIRECTION_UNKNOWN) || (endpointtype > DIRECTION_IN)) {
                endpointtype = DIRECTION_UNKNOWN;
            }
            peerdisplayname = ss[6];
            callid = ss[7];
            if ((callid.length() > 1) && (callid.charAt(0) == '[')) // strip the enclosing brackets
            {
                // A lone "[" is left as it is, because the test above requires more than one
                // character.
                callid = common.unwrap(callid, "[", "]");
            }
            // online is kept within -1..1; anything else becomes -1 (unknown).
            online = Common.toInt(ss[8], NETWORK_STATE_UNKNOWN);
            if ((online < NETWORK_STATE_UNKNOWN) || (online > NETWORK_STATE_ONLINE)) {
                online = NETWORK_STATE_UNKNOWN;
            }
            // registered_orig keeps the number exactly as received. The clamped copy in registered
            // is made further down, after the optional RTP block, and getRegisteredText reads this
            // raw value.
            registered_orig = Common.toInt(ss[9], REGISTER_STATE_UNKNOWN);

            // incall is kept within -1..2; anything else becomes -1 (unknown).
            incall = Common.toInt(ss[10], CALL_STATE_UNKNOWN);
            if ((incall < CALL_STATE_UNKNOWN) || (incall > CALL_STATE_CONNECTED)) {
                incall = CALL_STATE_UNKNOWN;
            }
            // mute is kept within 0..4. Out-of-range values become 1 because 1 means unknown here,
            // while 0 means not muted.
            mute = Common.toInt(ss[11], MUTE_STATE_UNKNOWN);
            if ((mute < MUTE_STATE_NO) || (mute > MUTE_STATE_BOTH)) {
                mute = MUTE_STATE_UNKNOWN;
            }
            // hold is kept within 0..4. Out-of-range values become 1 (unknown), since 0 means the
            // call is not on hold.
            hold = Common.toInt(ss[12], HOLD_STATE_UNKNOWN);
            if ((hold < HOLD_STATE_NO) || (hold > HOLD_STATE_BOTH)) {
                hold = HOLD_STATE_UNKNOWN;
            }
            // encrypted is kept within -1..3; anything else becomes -1 (unknown).
            encrypted = Common.toInt(ss[13], ENCRYPTION_STATE_UNKNOWN);
            if ((encrypted < ENCRYPTION_STATE_UNKNOWN) || (encrypted > ENCRYPTION_STATE_YES_STRONG)) {
                encrypted = ENCRYPTION_STATE_UNKNOWN;
            }
            // video is kept within -1..5; anything else becomes -1 (unknown).
            video = Common.toInt(ss[14], VIDEO_STATE_UNKNOWN);
            if ((video < VIDEO_STATE_UNKNOWN) || (video > VIDEO_STATE_STREAMING)) {
                video = VIDEO_STATE_UNKNOWN;
            }
            group = ss[15];
            //
            if (!ss[16].startsWith("CFROM")) {
                // When ss[16] starts with "CFROM", the RTP, video and server-stats fields are
                // absent. rtpsent through serverstats then keep their current values, which on a
                // new object are -1, 1 for video_hold and an empty serverstats. ss[17] onward are
                // not read in that case.
                rtpsent = Common.toLong(ss[16], -1);
                rtprec = Common.toLong(ss[17], -1);
                rtploss = Common.toInt(ss[18], -1);
                rtplosspercent = Common.toInt(ss[19], -1);
                // video_hold uses the same 0..4 range as hold, with 1 (unknown) for anything
                // outside it.
                video_hold = Common.toInt(ss[20], HOLD_STATE_UNKNOWN);
                if ((video_hold < HOLD_STATE_NO) || (video_hold > HOLD_STATE_BOTH)) {
                    video_hold = HOLD_STATE_UNKNOWN;
                }
                video_rtpsent = Common.toLong(ss[21], -1);
                video_rtprec = Common.toLong(ss[22], -1);
                serverstats = common.join(ss, 23);
            }
            //
            registered = registered_orig;
            // registered is registered_orig limited to 0..7. For example, -3 becomes 0 and 12
            // becomes 7. getRegistered returns this clamped value.
            if (registered < REGISTER_STATE_UNKNOWN) {
                registered = REGISTER_STATE_UNKNOWN;
            } else if (registered > REGISTER_STATE_FAILED) {
                registered = REGISTER_STATE_FAILED;
            }
            // parse encoded string
            if (peerdisplayname.startsWith("_BASE64_")) {
                // Drops the 8-character "_BASE64_" marker first. If the call below throws, the
                // error is swallowed and the display name stays as the text after the marker.
                peerdisplayname = peerdisplayname.substring(8);
                try {
                    peerdisplayname = Base64Text.decode(peerdisplayname);
                } catch (Throwable t) {
                }
            }
        }
    }

    /// <summary>
    /// Line notification
    /// </summary>
    public static class Line extends SIPNotification {
        protected Line() {
            common = Common.getInstance();
        }

        protected Line(Common common) {
            this.common = common;
        }

        public int getLine() {
            return line;
        }

        /// <summary>
        /// handle line notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            // Only the line index is read; any further fields are ignored.
            this.notification_type = NOTIFICATION_LINE;
            this.notification_string = notification_string;
            this.line = Common.toInt(ss[1], -1);
        }
    }

    /// <summary>
    /// USSD notification
    /// </summary>
    public static class USSD extends SIPNotification {
        /// <summary>
        /// USSD code unknown
        /// </summary>
        public final static int USSD_UNKNOWN = -1;
        /// <summary>
        /// USSD code failed
        /// </summary>
        public final static int USSD_FAILED = 0;
        /// <summary>
        /// USSD code sent
        /// </summary>
        public final static int USSD_SENT = 1;
        /// <summary>
        /// USSD received
        /// </summary>
        public final static int USSD_RECEIVED = 2;

        /// <summary>
        /// status as text
        /// </summary>
        protected String statustext = "";
        /// <summary>
        /// status as numeric value
        /// </summary>
        protected int status = USSD_UNKNOWN;
        /// <summary>
        /// text
        /// </summary>
        protected String text = "";

        protected USSD() {
            common = Common.getInstance();
        }

        protected USSD(Common common) {
            this.common = common;
        }

        /// <summary>
        /// line index
        /// </summary>
        /// <returns></returns>
        public int getLine() {
            return (line);
        }

        /// <summary>
        /// USSD status as numeric value
        /// </summary>
        /// <returns></returns>
        public int getStatus() {
            return (status);
        }

        /// <summary>
        /// USSD status as text
        /// </summary>
        /// <returns></returns>
        public String getStatusText() {
            return (statustext);
        }

        /// <summary>
        /// USSD text
        /// </summary>
        /// <returns></returns>
        public String getText() {
            return (text);
        }

        /// <summary>
        /// handle USSD notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_USSD;
            this.notification_string = notification_string;
            // statustext and status both come from ss[2]: statustext as received, and status as
            // its numeric reading with USSD_UNKNOWN passed alongside. No range check against the
            // USSD_* constants follows.
            this.line = Common.toInt(ss[1], -1);
            this.statustext = ss[2];
            this.text = common.join(ss, 3);
            this.status = Common.toInt(statustext, USSD_UNKNOWN);
        }
    }

    /// <summary>
    /// CDR notification
    /// </summary>
    public static class CDR extends SIPNotification {
        /// <summary>
        /// call direction unknown
        /// </summary>
        public final static int DIRECTION_UNKNOWN = 0;
        /// <summary>
        /// OUT
        /// </summary>
        public final static int DIRECTION_OUT = 1;
        /// <summary>
        /// IN
        /// </summary>
        public final static int DIRECTION_IN = 2;

        /// <summary>
        /// disconnect party not set
        /// </summary>
        public final static int DISCBY_NOTSET = 0;
        /// <summary>
        /// disconnect by local party (self)
        /// </summary>
        public final static int DISCBY_LOCAL = 1;
        /// <summary>
        /// disconnect by remote party
        /// </summary>
        public final static int DISCBY_REMOTE = 2;
        /// <summary>
        /// disconnect unknown
        /// </summary>
        public final static int DISCBY_UNKNOWN = 3;

        /// <summary>
        /// peer call name
        /// </summary>
        protected String peername = "";
        /// <summary>
        /// caller number
        /// </summary>
        protected String caller = "";
        /// <summary>
        /// called number
        /// </summary>
        protected String called = "";
        /// <summary>
        /// peer address
        /// </summary>
        protected String peeraddress = "";
        /// <summary>
        /// time of connection
        /// </summary>
        protected long connecttime = 0;
        /// <summary>
        /// call duration
        /// </summary>
        protected long duration = 0;
        /// <summary>
        /// disconnecting party (original string)
        /// </summary>
        protected String discparty_orig = "";
        /// <summary>
        /// disconnecting party
        /// </summary>
        protected int discparty = DISCBY_NOTSET;
        /// <summary>
        /// disconnect reason as text
        /// </summary>
        protected String discreason = "";
        /// <summary>
        /// callID
        /// </summary>
        protected String callid = "";
        /// <summary>
        /// call endpoint type (inbound/outbound)
        /// </summary>
        protected int endpointtype = DIRECTION_UNKNOWN;
        /// <summary>
        /// reason code
        /// </summary>
        protected int code = -1;

        protected CDR() {
            common = Common.getInstance();
        }

        protected CDR(Common common) {
            this.common = common;
        }

        /// <summary>
        /// line index
        /// </summary>
        /// <returns></returns>
        public int getLine() {
            return (line);
        }

        /// <summary>
        /// peer call name
        /// </summary>
        /// <returns></returns>
        public String getPeer() {
            return (peername);
        }

        /// <summary>
        /// caller
        /// </summary>
        /// <returns></returns>
        public String getCaller() {
            return (caller);
        }

        /// <summary>
        /// called
        /// </summary>
        /// <returns></returns>
        public String getCalled() {
            return (called);
        }

        /// <summary>
        /// peer address
        /// </summary>
        /// <returns></returns>
        public String getPeerAddress() {
            return (peeraddress);
        }

        /// <summary>
        /// time of connection
        /// </summary>
        /// <returns></returns>
        public long getConnectTime() {
            return (connecttime);
        }

        /// <summary>
        /// call duration
        /// </summary>
        /// <returns></returns>
        public long getDuration() {
            return (duration);
        }

        /// <summary>
        /// call endpoint type as numeric value. 0 == unknown, 1 == outbound, 2 == inbound
        /// </summary>
        /// <returns></returns>
        public int getEndpointType() {
            return (endpointtype);
        }

        /// <summary>
        /// disconnecting party
        /// </summary>
        /// <returns></returns>
        public int getDiscParty() {
            return (discparty);
        }

        /// <summary>
        /// disconnecting reason (as text)
        /// </summary>
        /// <returns></returns>
        public String getDiscReason() {
            return (discreason);
        }

        /// <summary>
        /// reason code
        /// </summary>
        /// <returns></returns>
        public int getReasonCode() {
            return (code);
        }

        /// <summary>
        /// call ID
        /// </summary>
        /// <returns></returns>
        public String getCallID() {
            return (callid);
        }

        /// <summary>
        /// disconnect party as text
        /// </summary>
        /// <returns></returns>
        public String getDiscPartyText() {
            // Values outside 0..3 return the disconnect party text exactly as it arrived in the
            // notification.
            switch (discparty) {
                case DISCBY_NOTSET:
                    return ("not set");
                case DISCBY_LOCAL:
                    return ("local");
                case DISCBY_REMOTE:
                    return ("remote");
                case DISCBY_UNKNOWN:
                    return ("unknown");
                default:
                    return (discparty_orig);
            }
        }

        /// <summary>
        /// endpoint type as text
        /// </summary>
        /// <returns></returns>
        public String getEndpointTypeText() {
            switch (endpointtype) {
                case DIRECTION_UNKNOWN:
                    return ("unknown");
                case DIRECTION_OUT:
                    return ("out");
                case DIRECTION_IN:
                    return ("in");
                default:
                    return ("other" + Common.toString(endpointtype));
            }
        }

        /// <summary>
        /// handle CDR notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            // Reads ss[1] through ss[12]. endpointtype is stored without a range check, unlike
            // Status.Parse, so getEndpointTypeText here can reach its default branch.
            this.notification_type = NOTIFICATION_CDR;
            this.notification_string = notification_string;
            this.line = Common.toInt(ss[1], -1);
            this.peername = ss[2];
            this.caller = ss[3];
            this.called = ss[4];
            this.peeraddress = ss[5];
            this.connecttime = Common.toLong(ss[6], 0);
            this.duration = Common.toLong(ss[7], 0);
            this.discparty_orig = ss[8];
            // discparty_orig keeps the raw text so that getDiscPartyText can return it for numbers
            // outside DISCBY_*.
            this.discparty = Common.toInt(discparty_orig, DISCBY_NOTSET);
            this.discreason = ss[9];
            this.callid = ss[10];
            this.endpointtype = Common.toInt(ss[11], DIRECTION_UNKNOWN);
            this.code = Common.toInt(ss[12], -1);
        }
    }

    /// <summary>
    /// Popup notification
    /// </summary>
    public static class Popup extends SIPNotification {
        /// <summary>
        /// popup text
        /// </summary>
        protected String text = "";

        protected Popup() {
            common = Common.getInstance();
        }

        protected Popup(Common common) {
            this.common = common;
        }

        /// <summary>
        /// return popup text
        /// </summary>
        /// <returns></returns>
        public String getText() {
            return (text);
        }

        /// <summary>
        /// handle popup notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_POPUP;
            this.notification_string = notification_string;
            // Only ss[1] is kept; later fields are not read.
            this.text = ss[1];
        }
    }

    /// <summary>
    /// Log notification
    /// </summary>
    public static class Log extends SIPNotification {
        /// <summary>
        /// event (notification) log
        /// </summary>
        public final static int TYPE_EVENT = 0;
        /// <summary>
        /// warning log
        /// </summary>
        public final static int TYPE_WARNING = 1;
        /// <summary>
        /// error log
        /// </summary>
        public final static int TYPE_ERROR = 2;
        /// <summary>
        /// critical error log
        /// </summary>
        public final static int TYPE_CRITICAL = 3;
        /// <summary>
        /// rtp log
        /// </summary>
        public final static int TYPE_RTP = 4;

        /// <summary>
        /// log type
        /// </summary>
        protected int type = TYPE_EVENT;
        /// <summary>
        /// log type as text
        /// </summary>
        protected String typetext = "";
        /// <summary>
        /// log text
        /// </summary>
        protected String text = "";

        protected Log() {
            common = Common.getInstance();
        }

        protected Log(Common common) {
            this.common = common;
        }

        /// <summary>
        /// returns log type as integer value.
        /// possible values are defined as TYPE_* constants
        /// </summary>
        /// <returns></returns>
        public int getType() {
            return (type);
        }

        /// <summary>
        /// return log type as text.
        /// </summary>
        /// <returns></returns>
        public String getTypeText() {
            return (typetext);
        }

        /// <summary>
        /// returns log text
        /// </summary>
        /// <returns></returns>
        public String getText() {
            return (text);
        }

        /// <summary>
        /// handle log notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_LOG;
            this.notification_string = notification_string;
            // An unrecognised type word sets type to TYPE_EVENT (0), but typetext keeps the raw
            // word and the text still starts at ss[2]. Event.Parse differs: it folds an unknown
            // word into the text.
            typetext = ss[1];
            if (typetext.equalsIgnoreCase("EVENT")) {
                type = TYPE_EVENT;
            } else if (typetext.equalsIgnoreCase("WARNING")) {
                type = TYPE_WARNING;
            } else if (typetext.equalsIgnoreCase("ERROR")) {
                type = TYPE_ERROR;
            } else if (typetext.equalsIgnoreCase("CRITICAL")) {
                type = TYPE_CRITICAL;
            } else if (typetext.equalsIgnoreCase("RTP")) {
                type = TYPE_RTP;
            } else {
                type = TYPE_EVENT;
            }
            text = common.join(ss, 2);
        }
    }

    /// <summary>
    /// Event notification
    /// </summary>
    public static class Event extends SIPNotification {
        /// <summary>
        /// event
        /// </summary>
        public final static int TYPE_EVENT = 0;
        /// <summary>
        /// warning event
        /// </summary>
        public final static int TYPE_WARNING = 1;
        /// <summary>
        /// error event
        /// </summary>
        public final static int TYPE_ERROR = 2;
        /// <summary>
        /// critical error event
        /// </summary>
        public final static int TYPE_CRITICAL = 3;
        /// <summary>
        /// event type
        /// </summary>
        protected int type = TYPE_EVENT;
        /// <summary>
        /// event type as text
        /// </summary>
        protected String typetext = "";
        /// <summary>
        /// event text
        /// </summary>
        protected String text = "";

        protected Event() {
            common = Common.getInstance();
        }

        protected Event(Common common) {
            this.common = common;
        }

        /// <summary>
        /// returns event type as numeric value.
        /// possible values are defined as TYPE_* constants
        /// </summary>
        /// <returns></returns>
        public int getType() {
            return (type);
        }

        /// <summary>
        /// returns event type as text.
        /// </summary>
        /// <returns></returns>
        public String getTypeText() {
            return (typetext);
        }

        /// <summary>
        /// returns event text
        /// </summary>
        /// <returns></returns>
        public String getText() {
            return (text);
        }

        /// <summary>
        /// handle event notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_EVENT;
            this.notification_string = notification_string;
            typetext = ss[1];
            // without a known type the whole rest is taken as the text
            boolean assume = false;
            if (typetext.equalsIgnoreCase("EVENT")) {
                type = TYPE_EVENT;
            } else if (typetext.equalsIgnoreCase("WARNING")) {
                type = TYPE_WARNING;
            } else if (typetext.equalsIgnoreCase("ERROR")) {
                type = TYPE_ERROR;
            } else if (typetext.equalsIgnoreCase("CRITICAL")) {
                type = TYPE_CRITICAL;
            } else
            {
                type = TYPE_EVENT;
                typetext = "EVENT";
                // Index 1 is included, so the unrecognised word becomes the start of the text.
                // typetext is rewritten to "EVENT" so that getTypeText agrees with type.
                text = common.join(ss, 1);
                assume = true;
            }
            if (!assume) {
                // Reached only for a known type word; the text then begins after it, at ss[2].
                text = common.join(ss, 2);
            }
        }
    }

    /// <summary>
    /// DTMF received notification
    /// </summary>
    public static class DTMF extends SIPNotification {
        /// <summary>
        /// dtmf string
        /// </summary>
        protected String msg = "";

        protected DTMF() {
            common = Common.getInstance();
        }

        protected DTMF(Common common) {
            this.common = common;
        }

        /// <summary>
        /// line index
        /// </summary>
        /// <returns></returns>
        public int getLine() {
            return (line);
        }

        /// <summary>
        /// received DTMF
        /// </summary>
        /// <returns></returns>
        public String getMsg() {
            return (msg);
        }

        /// <summary>
        /// handle DTMF notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_DTMF;
            this.notification_string = notification_string;
            // Reads only the line index and the DTMF string, from ss[1] and ss[2].
            this.line = Common.toInt(ss[1], -1);
            this.msg = ss[2];
        }
    }

    /// <summary>
    /// Info notification
    /// </summary>
    public static class INFO extends SIPNotification {
        /// <summary>
        /// info message of unknown type
        /// </summary>
        public final static int INFO_UNKNOWN = 0;
        /// <summary>
        /// info error
        /// </summary>
        public final static int INFO_ERROR = 1;
        /// <summary>
        /// info warning
        /// </summary>
        public final static int INFO_WARNING = 2;
        /// <summary>
        /// info ok
        /// </summary>
        public final static int INFO_OK = 3;
        /// <summary>
        /// info REC
        /// </summary>
        public final static int INFO_REC = 4;

        /// <summary>
        /// info type as numeric value
        /// </summary>
        protected int type = INFO_UNKNOWN;
        /// <summary>
        /// info type as text
        /// </summary>
        protected String typetext = "";
        /// <summary>
        /// peer name
        /// </summary>
        protected String peername = "";
        /// <summary>
        /// message text
        /// </summary>
        protected String text = "";

        protected INFO() {
            common = Common.getInstance();
        }

        protected INFO(Common common) {
            this.common = common;
        }

        /// <summary>
        /// line index
        /// </summary>
        /// <returns></returns>
        public int getLine() {
            return (line);
        }

        /// <summary>
        /// message type as numeric value
        /// </summary>
        /// <returns></returns>
        public int getType() {
            return (type);
        }

        /// <summary>
        /// message type as text
        /// </summary>
        /// <returns></returns>
        public String getTypeText() {
            return (typetext);
        }

        /// <summary>
        /// peer name
        /// </summary>
        /// <returns></returns>
        public String getPeer() {
            return (peername);
        }

        /// <summary>
        /// message text
        /// </summary>
        /// <returns></returns>
        public String getText() {
            return (text);
        }

        /// <summary>
        /// handle INFO notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_INFO;
            this.notification_string = notification_string;
            // The field order differs from most notifications here. The type word comes first at
            // ss[1] and the line index second at ss[2]. The type word is matched
            // case-insensitively, and anything else gives INFO_UNKNOWN (0).
            typetext = ss[1];
            line = Common.toInt(ss[2], -1);
            peername = ss[3];
            text = common.join(ss, 4);
            if (typetext.equalsIgnoreCase("REC")) {
                type = INFO_REC;
            } else if (typetext.equalsIgnoreCase("OK")) {
                type = INFO_OK;
            } else if (typetext.equalsIgnoreCase("WARNING")) {
                type = INFO_WARNING;
            } else if (typetext.equalsIgnoreCase("ERROR")) {
                type = INFO_ERROR;
            } else {
                type = INFO_UNKNOWN;
            }
        }
    }

    /// <summary>
    /// Presence notification
    /// </summary>
    public static class Presence extends SIPNotification {
        /// <summary>
        /// presence unknown
        /// </summary>
        public final static int PRESENCE_UNKNOWN = 0;
        /// <summary>
        /// offline
        /// </summary>
        public final static int PRESENCE_OFFLINE = 1;
        /// <summary>
        /// do not disturb
        /// </summary>
        public final static int PRESENCE_DND = 2;
        /// <summary>
        /// away
        /// </summary>
        public final static int PRESENCE_AWAY = 3;
        /// <summary>
        /// busy
        /// </summary>
        public final static int PRESENCE_BUSY = 4;
        /// <summary>
        /// online
        /// </summary>
        public final static int PRESENCE_ONLINE = 5;
        /// <summary>
        /// pending
        /// </summary>
        public final static int PRESENCE_PENDING = 6;

        /// <summary>
        /// presence status as numeric value
        /// </summary>
        protected int status = PRESENCE_UNKNOWN;
        /// <summary>
        /// presence status as text
        /// </summary>
        protected String statustext = "";
        /// <summary>
        /// presence details
        /// </summary>
        protected String details = "";
        /// <summary>
        /// peer name
        /// </summary>
        protected String peername = "";
        /// <summary>
        /// peer display name
        /// </summary>
        protected String displayname = "";
        /// <summary>
        /// email
        /// </summary>
        protected String email = "";

        protected Presence() {
            common = Common.getInstance();
        }

        protected Presence(Common common) {
            this.common = common;
        }

        /// <summary>
        /// presence status as numeric value, defined as PRESENCE_* constants
        /// </summary>
        /// <returns></returns>
        public int getStatus() {
            return (status);
        }

        /// <summary>
        /// presence status as text
        /// </summary>
        /// <returns></returns>
        public String getStatusText() {
            return (statustext);
        }

        /// <summary>
        /// presence details
        /// </summary>
        /// <returns></returns>
        public String getDetails() {
            return (details);
        }

        /// <summary>
        /// peer name
        /// </summary>
        /// <returns></returns>
        public String getPeer() {
            return (peername);
        }

        /// <summary>
        /// peer display name
        /// </summary>
        /// <returns></returns>
        public String getPeerDisplayname() {
            return (displayname);
        }

        /// <summary>
        /// email
        /// </summary>
        /// <returns></returns>
        public String getEmail() {
            return (email);
        }

        /// <summary>
        /// handle presence notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_PRESENCE;
            this.notification_string = notification_string;
            this.peername = ss[1];
            this.statustext = ss[2];
            this.details = ss[3];
            this.displayname = ss[4];
            this.email = ss[5];
            // The details field (ss[3]) is checked before the status text (ss[2]). With details
            // "Away" and status text "Open", the result is PRESENCE_AWAY. These matches are exact
            // and case-insensitive.
            if (details.equalsIgnoreCase("CallMe")) {
                status = PRESENCE_ONLINE;
            } else if (details.equalsIgnoreCase("Available")) {
                status = PRESENCE_ONLINE;
            } else if (details.equalsIgnoreCase("Open")) {
                status = PRESENCE_ONLINE;
            } else if (details.equalsIgnoreCase("Ready")) {
                status = PRESENCE_ONLINE;
            } else if (details.equalsIgnoreCase("Pending")) {
                status = PRESENCE_PENDING;
            } else if (details.equalsIgnoreCase("Other")) {
                status = PRESENCE_UNKNOWN;
            } else if (details.equalsIgnoreCase("CallForward")) {
                status = PRESENCE_BUSY;
            } else if (details.equalsIgnoreCase("CallSetup")) {
                status = PRESENCE_BUSY;
            } else if (details.equalsIgnoreCase("Speaking")) {
                status = PRESENCE_BUSY;
            } else if (details.equalsIgnoreCase("Busy")) {
                status = PRESENCE_BUSY;
            } else if (details.equalsIgnoreCase("Idle")) {
                status = PRESENCE_AWAY;
            } else if (details.equalsIgnoreCase("DoNotDisturb")) {
                status = PRESENCE_DND;
            } else if (details.equalsIgnoreCase("DND")) {
                status = PRESENCE_DND;
            } else if (details.equalsIgnoreCase("Unknown")) {
                status = PRESENCE_UNKNOWN;
            } else if (details.equalsIgnoreCase("Away")) {
                status = PRESENCE_AWAY;
            } else if (details.equalsIgnoreCase("Offline")) {
                status = PRESENCE_OFFLINE;
            } else if (details.equalsIgnoreCase("Closed")) {
                status = PRESENCE_OFFLINE;
            } else if (details.equalsIgnoreCase("Close")) {
                status = PRESENCE_OFFLINE;
            } else if (details.equalsIgnoreCase("Unreacheable")) {
                status = PRESENCE_OFFLINE;
            } else if (details.equalsIgnoreCase("Unregistered")) {
                status = PRESENCE_OFFLINE;
            } else if (details.equalsIgnoreCase("Unregister")) {
                status = PRESENCE_OFFLINE;
            } else if (details.equalsIgnoreCase("Invisible")) {
                status = PRESENCE_OFFLINE;
            } else if (details.equalsIgnoreCase("Exists")) {
                status = PRESENCE_ONLINE;
            } else if (details.equalsIgnoreCase("NotExists")) {
                status = PRESENCE_UNKNOWN;
            } else if (details.equalsIgnoreCase("Unknown")) {
                status = PRESENCE_UNKNOWN;
            } else if (details.equalsIgnoreCase("Not Set")) {
                status = PRESENCE_UNKNOWN;
            } else if (statustext.equalsIgnoreCase("CallMe")) {
                status = PRESENCE_ONLINE;
            } else if (statustext.equalsIgnoreCase("Available")) {
                status = PRESENCE_ONLINE;
            } else if (statustext.equalsIgnoreCase("Open")) {
                status = PRESENCE_ONLINE;
            } else if (statustext.equalsIgnoreCase("Ready")) {
                status = PRESENCE_ONLINE;
            } else if (statustext.equalsIgnoreCase("Pending")) {
                status = PRESENCE_PENDING;
            } else if (statustext.equalsIgnoreCase("Other")) {
                status = PRESENCE_UNKNOWN;
            } else if (statustext.equalsIgnoreCase("CallForward")) {
                status = PRESENCE_BUSY;
            } else if (statustext.equalsIgnoreCase("CallSetup")) {
                status = PRESENCE_BUSY;
            } else if (statustext.equalsIgnoreCase("Speaking")) {
                status = PRESENCE_BUSY;
            } else if (statustext.equalsIgnoreCase("Busy")) {
                status = PRESENCE_BUSY;
            } else if (statustext.equalsIgnoreCase("Idle")) {
                status = PRESENCE_AWAY;
            } else if (statustext.equalsIgnoreCase("DoNotDisturb")) {
                status = PRESENCE_DND;
            } else if (statustext.equalsIgnoreCase("DND")) {
                status = PRESENCE_DND;
            } else if (statustext.equalsIgnoreCase("Unknown")) {
                status = PRESENCE_UNKNOWN;
            } else if (statustext.equalsIgnoreCase("Away")) {
                status = PRESENCE_AWAY;
            } else if (statustext.equalsIgnoreCase("Offline")) {
                status = PRESENCE_OFFLINE;
            } else if (statustext.equalsIgnoreCase("Closed")) {
                status = PRESENCE_OFFLINE;
            } else if (statustext.equalsIgnoreCase("Close")) {
                status = PRESENCE_OFFLINE;
            } else if (statustext.equalsIgnoreCase("Unreacheable")) {
                status = PRESENCE_OFFLINE;
            } else if (statustext.equalsIgnoreCase("Unregistered")) {
                status = PRESENCE_OFFLINE;
            } else if (statustext.equalsIgnoreCase("Unregister")) {
                status = PRESENCE_OFFLINE;
            } else if (statustext.equalsIgnoreCase("Invisible")) {
                status = PRESENCE_OFFLINE;
            } else if (statustext.equalsIgnoreCase("Exists")) {
                status = PRESENCE_ONLINE;
            } else if (statustext.equalsIgnoreCase("NotExists")) {
                status = PRESENCE_UNKNOWN;
            } else if (statustext.equalsIgnoreCase("Unknown")) {
                status = PRESENCE_UNKNOWN;
            } else if (statustext.equalsIgnoreCase("Not Set")) {
                status = PRESENCE_UNKNOWN;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("callme")) {
                status = PRESENCE_ONLINE;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("available")) {
                status = PRESENCE_ONLINE;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("open")) {
                status = PRESENCE_ONLINE;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("ready")) {
                status = PRESENCE_ONLINE;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("pending")) {
                status = PRESENCE_PENDING;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("other")) {
                status = PRESENCE_UNKNOWN;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("callforward")) {
                status = PRESENCE_BUSY;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("callsetup")) {
                status = PRESENCE_BUSY;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("speaking")) {
                status = PRESENCE_BUSY;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("busy")) {
                status = PRESENCE_BUSY;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("idle")) {
                status = PRESENCE_AWAY;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("donotdisturb")) {
                status = PRESENCE_DND;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("dnd")) {
                status = PRESENCE_DND;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("unknown")) {
                status = PRESENCE_UNKNOWN;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("away")) {
                status = PRESENCE_AWAY;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("offline")) {
                status = PRESENCE_OFFLINE;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("closed")) {
                status = PRESENCE_OFFLINE;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("close")) {
                status = PRESENCE_OFFLINE;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("unreacheable")) {
                status = PRESENCE_OFFLINE;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("unregistered")) {
                status = PRESENCE_OFFLINE;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("unregister")) {
                status = PRESENCE_OFFLINE;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("invisible")) {
                status = PRESENCE_OFFLINE;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("exists")) {
                status = PRESENCE_ONLINE;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("notexists")) {
                status = PRESENCE_UNKNOWN;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("unknown")) {
                status = PRESENCE_UNKNOWN;
            } else if (statustext.toLowerCase(java.util.Locale.ROOT).contains("not set")) {
                status = PRESENCE_UNKNOWN;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("callme")) {
                status = PRESENCE_ONLINE;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("available")) {
                status = PRESENCE_ONLINE;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("open")) {
                status = PRESENCE_ONLINE;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("ready")) {
                status = PRESENCE_ONLINE;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("pending")) {
                status = PRESENCE_PENDING;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("other")) {
                status = PRESENCE_UNKNOWN;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("callforward")) {
                status = PRESENCE_BUSY;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("callsetup")) {
                status = PRESENCE_BUSY;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("speaking")) {
                status = PRESENCE_BUSY;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("busy")) {
                status = PRESENCE_BUSY;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("idle")) {
                status = PRESENCE_AWAY;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("donotdisturb")) {
                status = PRESENCE_DND;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("dnd")) {
                status = PRESENCE_DND;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("unknown")) {
                status = PRESENCE_UNKNOWN;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("away")) {
                status = PRESENCE_AWAY;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("offline")) {
                status = PRESENCE_OFFLINE;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("closed")) {
                status = PRESENCE_OFFLINE;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("close")) {
                status = PRESENCE_OFFLINE;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("unreacheable")) {
                status = PRESENCE_OFFLINE;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("unregistered")) {
                status = PRESENCE_OFFLINE;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("unregister")) {
                status = PRESENCE_OFFLINE;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("invisible")) {
                status = PRESENCE_OFFLINE;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("exists")) {
                status = PRESENCE_ONLINE;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("notexists")) {
                status = PRESENCE_UNKNOWN;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("unknown")) {
                status = PRESENCE_UNKNOWN;
            } else if (details.toLowerCase(java.util.Locale.ROOT).contains("not set")) {
                status = PRESENCE_UNKNOWN;
            } else {
                // Nothing in either field matched, so the result is PRESENCE_UNKNOWN.
                status = PRESENCE_UNKNOWN;
            }
            // parse encoded string
            if (displayname.startsWith("_BASE64_")) {
                // Drops the 8-character "_BASE64_" marker. If the call below throws, the error is
                // swallowed and the display name stays as the text after the marker.
                displayname = displayname.substring(8);
                try {
                    displayname = Base64Text.decode(displayname);
                } catch (Throwable t) {
                }
            }
        }
    }

    /// <summary>
    /// Answer notification
    /// </summary>
    public static class Answer extends SIPNotification {
        /// <summary>
        /// text
        /// </summary>
        protected String text = "";
        /// <summary>
        /// request
        /// </summary>
        protected String request = "";
        /// <summary>
        /// answer
        /// </summary>
        protected String answer = "";

        protected Answer() {
            common = Common.getInstance();
        }

        protected Answer(Common common) {
            this.common = common;
        }

        /// <summary>
        /// get notification text
        /// </summary>
        /// <returns></returns>
        public String getText() {
            return (text);
        }

        /// <summary>
        /// get original request (REQUEST: part)
        /// </summary>
        /// <returns></returns>
        public String getRequest() {
            return (request);
        }

        /// <summary>
        /// get result (RESULT: part)
        /// </summary>
        /// <returns></returns>
        public String getResult() {
            return (answer);
        }

        /// <summary>
        /// handle answer notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_ANSWER;
            this.notification_string = notification_string;
            // Both answer and request are cut out of this same text, independently of each other.
            text = common.join(ss, 1);
            if (text.contains("RESULT:")) {
                this.answer = common.after(text, ",RESULT:").trim();
                // The end markers are tried from the longest to the shortest. Each shorter marker
                // is contained in the longer ones, so checking them in this order means the first
                // test that matches uses the longest marker present.
                if (this.answer.contains(", REQUEST:")) {
                    this.answer = common.before(this.answer, ", REQUEST:").trim();
                } else if (this.answer.contains(", REQUEST")) {
                    this.answer = common.before(this.answer, ", REQUEST").trim();
                } else if (this.answer.contains("REQUEST")) {
                    this.answer = common.before(this.answer, "REQUEST").trim();
                } else if (this.answer.contains(", ")) {
                    this.answer = common.before(this.answer, ", ").trim();
                }
            } else {
                // With no RESULT: marker, the whole trimmed text is taken as the answer.
                this.answer = text.trim();
            }
            // ", REQUEST:" with its leading comma and space is preferred to a bare "REQUEST:", so
            // the separator is not left at the edge of the cut.
            if (text.contains(", REQUEST:")) {
                this.request = common.after(text, ", REQUEST:").trim();
                // As for the answer, the longer ",EOFANSWER" is tried before "EOFANSWER" and
                // before a bare comma.
                if (this.request.contains(",EOFANSWER")) {
                    this.request = common.before(this.request, ",EOFANSWER").trim();
                } else if (this.request.contains("EOFANSWER")) {
                    this.request = common.before(this.request, "EOFANSWER").trim();
                } else if (this.request.contains(",")) {
                    this.request = common.before(this.request, ",").trim();
                }
            } else if (text.contains("REQUEST:")) {
                this.request = common.after(text, "REQUEST:").trim();
                if (this.request.contains(",EOFANSWER")) {
                    this.request = common.before(this.request, ",EOFANSWER").trim();
                } else if (this.request.contains("EOFANSWER")) {
                    this.request = common.before(this.request, "EOFANSWER").trim();
                } else if (this.request.contains(",")) {
                    this.request = common.before(this.request, ",").trim();
                }
            } else {
                // With no REQUEST: marker, request is set to empty rather than keeping a value
                // from an earlier Parse.
                this.request = "";
            }
        }
    }

    /// <summary>
    /// BLF Notification
    /// </summary>
    public static class BLF extends SIPNotification {
        /// <summary>
        /// direction undefined
        /// </summary>
        public final static int DIR_UNDEFINED = 0;
        /// <summary>
        /// direction OUT
        /// </summary>
        public final static int DIR_OUT = 1;
        /// <summary>
        /// direction IN
        /// </summary>
        public final static int DIR_IN = 2;

        /// <summary>
        /// status trying
        /// </summary>
        public final static int STATUS_TRYING = 0;
        /// <summary>
        /// status proceeding
        /// </summary>
        public final static int STATUS_PROCEEDING = 1;
        /// <summary>
        /// status early
        /// </summary>
        public final static int STATUS_EARLY = 2;
        /// <summary>
        /// status confirmed
        /// </summary>
        public final static int STATUS_CONFIRMED = 3;
        /// <summary>
        /// status terminated
        /// </summary>
        public final static int STATUS_TERMINATED = 4;
        /// <summary>
        /// status unknown
        /// </summary>
        public final static int STATUS_UNKNOWN = 5;
        /// <summary>
        /// status failed
        /// </summary>
        public final static int STATUS_FAILED = 6;

        /// <summary>
        /// dialog status
        /// </summary>
        protected int status = STATUS_UNKNOWN;
        /// <summary>
        /// dialog call direction
        /// </summary>
        protected int direction = DIR_UNDEFINED;
        /// <summary>
        /// dialog call direction as text (initiator, receiver, undefined)
        /// </summary>
        protected String directiontext = "";
        /// <summary>
        /// dialog status as text
        /// </summary>
        protected String statustext = "";
        /// <summary>
        /// peer
        /// </summary>
        protected String peerusrname = "";
        /// <summary>
        /// callID
        /// </summary>
        protected String callid = "";

        protected BLF() {
            common = Common.getInstance();
        }

        protected BLF(Common common) {
            this.common = common;
        }

        /// <summary>
        /// returns dialog status as numeric value.
        /// possible values are defined as STATUS_* constants
        /// </summary>
        /// <returns></returns>
        public int getStatus() {
            return (status);
        }

        /// <summary>
        /// returns dialog direction as numeric value.
        /// possible values are defined as DIR_* constants
        /// </summary>
        /// <returns></returns>
        public int getDirecton() {
            return (direction);
        }

        /// <summary>
        /// returns dialog direction as text.
        /// possible values are (initiator, receiver, undefined)
        /// </summary>
        /// <returns></returns>
        public String getDirectionText() {
            return (directiontext);
        }

        /// <summary>
        /// returns dialog status as text
        /// possible values are (unknown, trying, proceeding, early, confirmed, terminated, failed).
        /// </summary>
        /// <returns></returns>
        public String getStatusText() {
            return (statustext);
        }

        /// <summary>
        /// returns peer name
        /// </summary>
        /// <returns></returns>
        public String getPeer() {
            return (peerusrname);
        }

        /// <summary>
        /// returns calllID
        /// </summary>
        /// <returns></returns>
        public String getCallid() {
            return (callid);
        }

        /// <summary>
        /// handle BLF notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_BLF;
            this.notification_string = notification_string;
            this.peerusrname = ss[1];
            this.directiontext = ss[2];
            this.statustext = ss[3];
            this.callid = ss[4];
            // Dialog state words are compared case-insensitively. Unrecognised words map to
            // STATUS_UNKNOWN (5), which is also the field's starting value.
            if (statustext.equalsIgnoreCase("trying")) {
                status = STATUS_TRYING;
            } else if (statustext.equalsIgnoreCase("proceeding")) {
                status = STATUS_PROCEEDING;
            } else if (statustext.equalsIgnoreCase("early")) {
                status = STATUS_EARLY;
            } else if (statustext.equalsIgnoreCase("confirmed")) {
                status = STATUS_CONFIRMED;
            } else if (statustext.equalsIgnoreCase("terminated")) {
                status = STATUS_TERMINATED;
            } else if (statustext.equalsIgnoreCase("unknown")) {
                status = STATUS_UNKNOWN;
            } else if (statustext.equalsIgnoreCase("failed")) {
                status = STATUS_FAILED;
            } else {
                status = STATUS_UNKNOWN;
            }
            // "initiator" maps to DIR_OUT and "receiver" to DIR_IN; anything else, including
            // "undefined", gives DIR_UNDEFINED.
            if (directiontext.equalsIgnoreCase("undefined")) {
                direction = DIR_UNDEFINED;
            } else if (directiontext.equalsIgnoreCase("initiator")) {
                direction = DIR_OUT;
            } else if (directiontext.equalsIgnoreCase("receiver")) {
                direction = DIR_IN;
            } else {
                direction = DIR_UNDEFINED;
            }
        }
    }

    /// <summary>
    /// Block notification
    /// </summary>
    public static class Block extends SIPNotification {
        /// <summary>
        /// type unknown
        /// </summary>
        public final static int TYPE_UNKNOWN = 0;
        /// <summary>
        /// blacklist
        /// </summary>
        public final static int TYPE_BLACKLIST = 1;
        /// <summary>
        /// whitelist
        /// </summary>
        public final static int TYPE_WHITELIST = 2;

        /// <summary>
        /// block type
        /// </summary>
        protected int type = TYPE_UNKNOWN;
        /// <summary>
        /// block type (original value)
        /// </summary>
        protected int type_orig = TYPE_UNKNOWN;
        /// <summary>
        /// block type as text
        /// </summary>
        protected String typetext = "";
        /// <summary>
        /// message
        /// </summary>
        protected String message = "";

        protected Block() {
            common = Common.getInstance();
        }

        protected Block(Common common) {
            this.common = common;
        }

        /// <summary>
        /// block type as numeric value
        /// </summary>
        /// <returns></returns>
        public int getType() {
            return (type);
        }

        /// <summary>
        /// block type as text
        /// </summary>
        /// <returns></returns>
        public String getTypeText() {
            // Reads the raw type_orig, so a number such as 5 gives "unknown" joined with
            // Common.toString(5), while getType returns 0.
            switch (type_orig) {
                case TYPE_UNKNOWN:
                    return ("unknown");
                case TYPE_BLACKLIST:
                    return ("blacklist");
                case TYPE_WHITELIST:
                    return ("whitelist");
                default:
                    return ("unknown" + Common.toString(type_orig));
            }
        }

        /// <summary>
        /// message
        /// </summary>
        /// <returns></returns>
        public String getMessage() {
            return (message);
        }

        /// <summary>
        /// handle block notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_BLOCK;
            this.notification_string = notification_string;
            this.type_orig = Common.toInt(ss[1], TYPE_UNKNOWN);
            this.message = common.join(ss, 2);
            // type is type_orig limited to 0..2; the raw number stays in type_orig.
            type = type_orig;
            if ((type < TYPE_UNKNOWN) || (type > TYPE_WHITELIST)) {
                type = TYPE_UNKNOWN;
            }
        }
    }

    /// <summary>
    /// ServerContacts Notification
    /// </summary>
    public static class ServerContacts extends SIPNotification {
        /// <summary>
        /// text
        /// </summary>
        protected String text = "";

        protected ServerContacts() {
            common = Common.getInstance();
        }

        protected ServerContacts(Common common) {
            this.common = common;
        }

        /// <summary>
        /// get raw server contacts text
        /// </summary>
        /// <returns></returns>
        public String getText() {
            return (text);
        }

        /// <summary>
        /// handle ServerContacts notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_SERVERCONTACTS;
            this.notification_string = notification_string;
            this.text = common.join(ss, 1);
        }
    }

    /// <summary>
    /// NewUser notification
    /// </summary>
    public static class NewContact extends SIPNotification {
        /// <summary>
        /// username
        /// </summary>
        protected String username = "";
        /// <summary>
        /// display name
        /// </summary>
        protected String displayname = "";

        protected NewContact() {
            common = Common.getInstance();
        }

        protected NewContact(Common common) {
            this.common = common;
        }

        /// <summary>
        /// returns username
        /// </summary>
        /// <returns></returns>
        public String getUsername() {
            return (username);
        }

        /// <summary>
        /// returns displayname
        /// </summary>
        /// <returns></returns>
        public String getDisplayname() {
            return (displayname);
        }

        /// <summary>
        /// handle NewUser notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_NEWUSER;
            this.notification_string = notification_string;
            this.username = ss[1];
            this.displayname = common.join(ss, 2);
            // parse encoded string
            if (displayname.startsWith("_BASE64_")) {
                // Drops the 8-character "_BASE64_" marker. If the call below throws, the error is
                // swallowed and displayname stays as the text after the marker.
                displayname = displayname.substring(8);
                try {
                    displayname = Base64Text.decode(displayname);
                } catch (Throwable t) {
                }
            }
        }
    }

    /// <summary>
    /// ShouldReset notification
    /// </summary>
    public static class ShouldReset extends SIPNotification {
        /// <summary>
        /// reason
        /// </summary>
        protected String reason = "";

        protected ShouldReset() {
            common = Common.getInstance();
        }

        protected ShouldReset(Common common) {
            this.common = common;
        }

        /// <summary>
        /// reset reason
        /// </summary>
        /// <returns></returns>
        public String getReason() {
            return (reason);
        }

        /// <summary>
        /// handle ShouldReset notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_SHOULDRESET;
            this.notification_string = notification_string;
            this.reason = ss[1];
        }
    }

    /// <summary>
    /// Group notification
    /// </summary>
    public static class Group extends SIPNotification {
        /// <summary>
        /// peers
        /// </summary>
        protected String peers = "";

        protected Group() {
            common = Common.getInstance();
        }

        protected Group(Common common) {
            this.common = common;
        }

        /// <summary>
        /// line index
        /// </summary>
        /// <returns></returns>
        public int getLine() {
            return (line);
        }

        /// <summary>
        /// returns group peers
        /// </summary>
        /// <returns></returns>
        public String getPeers() {
            return (peers);
        }

        /// <summary>
        /// handle group notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_GROUP;
            this.notification_string = notification_string;
            // Reads only the line index and the peers text, from ss[1] and ss[2].
            this.line = Common.toInt(ss[1], -1);
            this.peers = ss[2];
        }
    }

    /// <summary>
    /// Chat notification
    /// </summary>
    public static class Chat extends SIPNotification {
        /// <summary>
        /// peer
        /// </summary>
        protected String peername = "";
        /// <summary>
        /// text as received
        /// </summary>
        protected String text = "";
        /// <summary>
        /// the chat text after decoding and removing the optional GROUP: and MULTIPART: prefixes
        /// </summary>
        protected String msg = "";
        /// <summary>
        /// group name (optional GROUP:name: prefix)
        /// </summary>
        protected String group = "";
        /// <summary>
        /// current part (optional MULTIPART:current/total: prefix)
        /// </summary>
        protected int multipart_current = -1;
        /// <summary>
        /// total parts (optional MULTIPART:current/total: prefix)
        /// </summary>
        protected int multipart_total = 0;
        /// <summary>
        /// chat id, present when Common.chat_id_field > 0
        /// </summary>
        protected int id = -1;

        protected Chat() {
            common = Common.getInstance();
        }

        protected Chat(Common common) {
            this.common = common;
        }

        /// <summary>
        /// line index
        /// </summary>
        /// <returns></returns>
        public int getLine() {
            return (line);
        }

        /// <summary>
        /// peer
        /// </summary>
        /// <returns></returns>
        public String getPeer() {
            return (peername);
        }

        /// <summary>
        /// text as received
        /// </summary>
        /// <returns></returns>
        public String getText() {
            return (text);
        }

        /// <summary>
        /// chat text without the optional prefixes
        /// </summary>
        /// <returns></returns>
        public String getMsg() {
            return (msg);
        }

        /// <summary>
        /// group name
        /// </summary>
        /// <returns></returns>
        public String getGroup() {
            return (group);
        }

        /// <summary>
        /// current part of a multipart message
        /// </summary>
        /// <returns></returns>
        public int getMultiparCurrent() {
            return (multipart_current);
        }

        /// <summary>
        /// total parts of a multipart message
        /// </summary>
        /// <returns></returns>
        public int getMultiparTotal() {
            return (multipart_total);
        }

        /// <summary>
        /// chat ID
        /// </summary>
        /// <returns></returns>
        public int getID() {
            return (id);
        }

        /// <summary>
        /// handle chat notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_CHAT;
            this.notification_string = notification_string;
            line = Common.toInt(ss[1], -1);
            // diff shifts every later field by one when the message carries a chat id. With the id
            // present, the peer is ss[3] and the text ss[4]; otherwise they are ss[2] and ss[3].
            int diff = 0;
            if (Common.chat_id_field > 0) { // received chat id as separate property
                id = Common.toInt(ss[2], -1);
                diff = 1;
            }
            peername = ss[2 + diff];
            text = ss[3 + diff];
            // msg is trimmed before the prefix checks, so leading spaces do not hide "_BASE64_",
            // "GROUP:" or "MULTIPART:". text keeps the untrimmed original.
            msg = text.trim();
            if (msg.startsWith("_BASE64_")) {
                // Drops the 8-character "_BASE64_" marker. If the call below throws, the error is
                // swallowed and msg stays as the text after the marker.
                msg = msg.substring(8);
                try {
                    msg = Base64Text.decode(msg);
                } catch (Throwable t) {
                }
            }
            // optional GROUP:name: prefix
            if (msg.startsWith("GROUP:")) {
                // Decoding runs before this check, so the GROUP: and MULTIPART: prefixes are
                // looked for in the decoded text. substring(6) drops the 6-character "GROUP:".
                msg = msg.substring(6);
                group = common.before(msg, ":", false).trim();
                msg = common.after(msg, ":", false).trim();
            }
            // Checked after the group prefix, so the accepted order is GROUP: first, then
            // MULTIPART:. A message that starts with MULTIPART: is never tested for GROUP:.
            // Without this prefix, multipart_current and multipart_total keep their current
            // values, -1 and 0 on a new object.
            if (msg.startsWith("MULTIPART:")) {
                // substring(10) drops the 10-character "MULTIPART:".
                msg = msg.substring(10);
                String part = common.before(msg, ":", false).trim();
                msg = common.after(msg, ":", false).trim();
                String current_txt = common.before(part, "/", false).trim();
                String total_txt = common.after(part, "/", false).trim();
                multipart_current = Common.toInt(current_txt, -1);
                multipart_total = Common.toInt(total_txt, 0);
            }
        }
    }

    /// <summary>
    /// ChatReport notification
    /// </summary>
    public static class ChatReport extends SIPNotification {
        /// <summary>
        /// Outgoing chat status unknown
        /// </summary>
        public final static int STATUS_UNKNOWN = -1;
        /// <summary>
        /// message sending init
        /// </summary>
        public final static int STATUS_INIT = 0;
        /// <summary>
        /// message sending
        /// </summary>
        public final static int STATUS_SENDING = 1;
        /// <summary>
        /// message sent
        /// </summary>
        public final static int STATUS_SENT = 2;
        /// <summary>
        /// message sending failed
        /// </summary>
        public final static int STATUS_FAILED = 3;
        /// <summary>
        /// message queued
        /// </summary>
        public final static int STATUS_QUEUED = 4;
        /// <summary>
        /// status
        /// </summary>
        protected int status = STATUS_UNKNOWN;
        /// <summary>
        /// status as text
        /// </summary>
        protected String statustext = "";
        /// <summary>
        /// peer
        /// </summary>
        protected String peername = "";
        /// <summary>
        /// group value
        /// </summary>
        protected String group = "";
        /// <summary>
        /// md5 value
        /// </summary>
        protected String md5 = "";
        /// <summary>
        /// chat id
        /// </summary>
        protected int id = -1;

        protected ChatReport() {
            common = Common.getInstance();
        }

        protected ChatReport(Common common) {
            this.common = common;
        }

        /// <summary>
        /// line index
        /// </summary>
        /// <returns></returns>
        public int getLine() {
            return (line);
        }

        /// <summary>
        /// chat sending status
        /// </summary>
        /// <returns></returns>
        public int getStatus() {
            return (status);
        }

        /// <summary>
        /// text version of chat sending status
        /// </summary>
        /// <returns></returns>
        public String getStatusText() {
            return (statustext);
        }

        /// <summary>
        /// peer
        /// </summary>
        /// <returns></returns>
        public String getPeer() {
            return (peername);
        }

        /// <summary>
        /// group
        /// </summary>
        /// <returns></returns>
        public String getGroup() {
            return (group);
        }

        /// <summary>
        /// returns md5 value
        /// </summary>
        /// <returns></returns>
        public String getMD5() {
            return (md5);
        }

        /// <summary>
        /// chat ID
        /// </summary>
        /// <returns></returns>
        public int getID() {
            return (id);
        }

        /// <summary>
        /// handle chat report notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_CHATREPORT;
            this.notification_string = notification_string;
            line = Common.toInt(ss[1], -1);
            peername = ss[2];
            status = Common.toInt(ss[3], STATUS_UNKNOWN);
            statustext = ss[4];
            group = ss[5];
            md5 = ss[6];
            id = Common.toInt(ss[7], -1);
            // status is limited to -1..4; anything else becomes STATUS_UNKNOWN.
            if ((status < STATUS_UNKNOWN) || (status > STATUS_QUEUED)) {
                status = STATUS_UNKNOWN;
            }
        }
    }

    /// <summary>
    /// ChatComposing notification
    /// </summary>
    public static class ChatComposing extends SIPNotification {
        /// <summary>
        /// status unknown
        /// </summary>
        public final static int STATUS_UNKNOWN = 0;
        /// <summary>
        /// status typing
        /// </summary>
        public final static int STATUS_TYPING = 1;
        /// <summary>
        /// status idle
        /// </summary>
        public final static int STATUS_IDLE = 2;

        /// <summary>
        /// composing status
        /// </summary>
        protected int status = STATUS_UNKNOWN;
        /// <summary>
        /// peer name
        /// </summary>
        protected String peername = "";
        /// <summary>
        /// status as text
        /// </summary>
        protected String statustext = "";
        /// <summary>
        /// original status string as received
        /// </summary>
        protected String statustext_orig = "";

        protected ChatComposing() {
            common = Common.getInstance();
        }

        protected ChatComposing(Common common) {
            this.common = common;
        }

        /// <summary>
        /// returns line index
        /// </summary>
        /// <returns></returns>
        public int getLine() {
            return (line);
        }

        /// <summary>
        /// return composing status as numeric value
        /// </summary>
        /// <returns></returns>
        public int getStatus() {
            return (status);
        }

        /// <summary>
        /// returns peer name
        /// </summary>
        /// <returns></returns>
        public String getPeer() {
            return (peername);
        }

        /// <summary>
        /// returns composing status as text
        /// </summary>
        /// <returns></returns>
        public String getStatusText() {
            // Parse stores the number without a range check, so numbers other than 0..2 fall back
            // to the status text as received.
            switch (status) {
                case STATUS_UNKNOWN:
                    return ("unknown");
                case STATUS_IDLE:
                    return ("idle");
                case STATUS_TYPING:
                    return ("typing");
                default:
                    return statustext_orig;
            }
        }

        /// <summary>
        /// handle ChatComposing notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_CHATCOMPOSING;
            this.notification_string = notification_string;
            this.line = Common.toInt(ss[1], -1);
            this.peername = ss[2];
            this.statustext_orig = ss[3];
            this.status = Common.toInt(statustext_orig, STATUS_UNKNOWN);
        }
    }

    /// <summary>
    /// PlayReady notification
    /// </summary>
    public static class PlayReady extends SIPNotification {
        /// <summary>
        /// callid
        /// </summary>
        protected String callid = "";

        protected PlayReady() {
            common = Common.getInstance();
        }

        protected PlayReady(Common common) {
            this.common = common;
        }

        /// <summary>
        /// line index
        /// </summary>
        /// <returns></returns>
        public int getLine() {
            return (line);
        }

        /// <summary>
        /// returns callid
        /// </summary>
        /// <returns></returns>
        public String getCallID() {
            return (callid);
        }

        /// <summary>
        /// handle playready notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_PLAYREADY;
            this.notification_string = notification_string;
            // Reads only the line index and call id, from ss[1] and ss[2].
            this.line = Common.toInt(ss[1], -1);
            this.callid = ss[2];
        }
    }

    /// <summary>
    /// recording notification
    /// </summary>
    public static class Vrec extends SIPNotification {
        /// <summary>
        /// recording disabled
        /// </summary>
        public final static int STAGE_DISABLED = 0;
        /// <summary>
        /// recording initialized
        /// </summary>
        public final static int STAGE_INIT = 1;
        /// <summary>
        /// recording saving
        /// </summary>
        public final static int STAGE_SAVING = 2;
        /// <summary>
        /// recording ended - file saved
        /// </summary>
        public final static int STAGE_SAVED = 3;
        /// <summary>
        /// recording saved but not converted
        /// </summary>
        public final static int STAGE_SAVED_WAV = 5;
        /// <summary>
        /// recording save failed
        /// </summary>
        public final static int STAGE_FAILED = 4;
        /// <summary>
        /// recording unknown
        /// </summary>
        public final static int STAGE_UNKNWON = 6;

        /// <summary>
        /// target type unknown
        /// </summary>
        public final static int TYPE_UNKNOWN = 0;
        /// <summary>
        /// target type file
        /// </summary>
        public final static int TYPE_FILE = 1;
        /// <summary>
        /// target type ftp
        /// </summary>
        public final static int TYPE_FTP = 2;
        /// <summary>
        /// target type http
        /// </summary>
        public final static int TYPE_HTTP = 3;
        /// <summary>
        /// target type server
        /// </summary>
        public final static int TYPE_SERVER = 4;
        /// <summary>
        /// target type SIPREC
        /// </summary>
        public final static int TYPE_SIPREC = 5;


        /// <summary>
        /// source user
        /// </summary>
        public final static int SOURCE_USER = 0;
        /// <summary>
        /// source SIPREC
        /// </summary>
        public final static int SOURCE_SIPREC = 1;
        /// <summary>
        /// source auto
        /// </summary>
        public final static int SOURCE_AUTO = 2;
        /// <summary>
        /// source unknown
        /// </summary>
        public final static int SOURCE_UNKNOWN = 3;


        /// <summary>
        /// recording stage
        /// </summary>
        protected int stage = STAGE_UNKNWON;
        /// <summary>
        /// recording stage (original value)
        /// </summary>
        protected int stage_orig = STAGE_UNKNWON;
        /// <summary>
        /// target type
        /// </summary>
        protected int type = TYPE_UNKNOWN;
        /// <summary>
        /// target type (original value)
        /// </summary>
        protected int type_orig = TYPE_UNKNOWN;
        /// <summary>
        /// path to the recording
        /// </summary>
        protected String path = "";
        /// <summary>
        /// reason
        /// </summary>
        protected String reason = "";
        /// <summary>
        /// source
        /// </summary>
        protected int source = SOURCE_UNKNOWN;
        /// <summary>
        /// source as text
        /// </summary>
        protected String source_text = "";

        protected Vrec() {
            common = Common.getInstance();
        }

        protected Vrec(Common common) {
            this.common = common;
        }

        /// <summary>
        /// returns line index
        /// </summary>
        /// <returns></returns>
        public int getLine() {
            return (line);
        }

        /// <summary>
        /// recording stage as numeric value.
        /// possible values are defined as STAGE_* constants
        /// </summary>
        /// <returns></returns>
        public int getStatus() {
            return (stage);
        }

        /// <summary>
        /// recording stage as text
        /// </summary>
        /// <returns></returns>
        public String getStatusText() {
            // Reads the raw stage_orig, so a number outside the STAGE_* set still appears in the
            // returned text.
            switch (stage_orig) {
                case STAGE_DISABLED:
                    return ("disabled");
                case STAGE_INIT:
                    return ("init");
                case STAGE_SAVING:
                    return ("saving");
                case STAGE_SAVED:
                    return ("saved");
                case STAGE_SAVED_WAV:
                    return ("notconverted");
                case STAGE_FAILED:
                    return ("failed");
                case STAGE_UNKNWON:
                    return ("unknown");
                default:
                    return ("unknown" + Common.toString(stage_orig));
            }
        }

        /// <summary>
        /// target type as numeric value
        /// </summary>
        /// <returns></returns>
        public int getType() {
            return (type);
        }

        /// <summary>
        /// target type as text
        /// </summary>
        /// <returns></returns>
        public String getTypeText() {
            // Reads the raw type_orig, so a number outside 0..5 still appears in the text while
            // getType returns 0.
            switch (type_orig) {
                case TYPE_UNKNOWN:
                    return ("unknown");
                case TYPE_FILE:
                    return ("file");
                case TYPE_FTP:
                    return ("ftp");
                case TYPE_HTTP:
                    return ("http");
                case TYPE_SERVER:
                    return ("server");
                case TYPE_SIPREC:
                    return ("siprec");
                default:
                    return ("unknown" + Common.toString(type_orig));
            }
        }

        /// <summary>
        /// recording path
        /// </summary>
        /// <returns></returns>
        public String getPath() {
            return (path);
        }

        /// <summary>
        /// recording reason
        /// </summary>
        /// <returns></returns>
        public String getReason() {
            return (reason);
        }

        /// <summary>
        /// recording source
        /// </summary>
        /// <returns></returns>
        public int getSource() {
            return (source);
        }

        /// <summary>
        /// recording source as text
        /// </summary>
        /// <returns></returns>
        public String getSourceText() {
            return (source_text);
        }

        /// <summary>
        /// handle vrec notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_VREC;
            this.notification_string = notification_string;
            this.line = Common.toInt(ss[1], -1);
            this.stage_orig = Common.toInt(ss[2], STAGE_UNKNWON);
            this.type_orig = Common.toInt(ss[3], TYPE_UNKNOWN);
            this.path = ss[4];
            this.reason = ss[5];
            this.source_text = ss[6];
            //
            this.stage = stage_orig;
            // stage is limited to 0..6. STAGE_SAVED_WAV is 5 and STAGE_FAILED is 4, so numeric
            // order is not the order of recording stages. This check relies only on STAGE_UNKNWON
            // being the largest value.
            if ((stage < STAGE_DISABLED) || (stage > STAGE_UNKNWON)) {
                stage = STAGE_UNKNWON;
            }
            type = type_orig;
            // type is limited to 0..5; type_orig keeps the number as received for getTypeText.
            if ((type < TYPE_UNKNOWN) || (type > TYPE_SIPREC)) {
                type = TYPE_UNKNOWN;
            }
            //
            if (source_text.equalsIgnoreCase("USER")) {
                // Source words are compared case-insensitively; empty or other text gives
                // SOURCE_UNKNOWN (3).
                this.source = SOURCE_USER;
            } else if (source_text.equalsIgnoreCase("SIPREC")) {
                this.source = SOURCE_SIPREC;
            } else if (source_text.equalsIgnoreCase("AUTO")) {
                this.source = SOURCE_AUTO;
            } else {
                this.source = SOURCE_UNKNOWN;
            }
        }
    }

    /// <summary>
    /// register notification
    /// </summary>
    public static class Register extends SIPNotification {
        /// <summary>
        /// registration in progress
        /// </summary>
        public final static int STATUS_INPROGRESS = 0;
        /// <summary>
        /// successfully registered
        /// </summary>
        public final static int STATUS_SUCCESS = 1;
        /// <summary>
        /// registration failed
        /// </summary>
        public final static int STATUS_FAILED = 2;
        /// <summary>
        /// unregistered
        /// </summary>
        public final static int STATUS_UNREGISTERED = 3;

        /// <summary>
        /// no FCM
        /// </summary>
        public final static int FCM_NO = 0;
        /// <summary>
        /// FCM main
        /// </summary>
        public final static int FCM_MAIN = 1;
        /// <summary>
        /// FCM secondary
        /// </summary>
        public final static int FCM_SECONDARY = 2;
        /// <summary>
        /// FCM unregistered
        /// </summary>
        public final static int FCM_UNREG = 3;

        /// <summary>
        /// registration status
        /// </summary>
        protected int status = STATUS_INPROGRESS;
        /// <summary>
        /// whether this is the main registration
        /// </summary>
        protected boolean main = true;
        /// <summary>
        /// fcm
        /// </summary>
        protected int fcm = FCM_NO;
        /// <summary>
        /// registration text
        /// </summary>
        protected String text = "";
        /// <summary>
        /// user
        /// </summary>
        protected String user = "";
        /// <summary>
        /// reason
        /// </summary>
        protected String reason = "";
        /// <summary>
        /// reason code
        /// </summary>
        protected int code = -1;

        protected Register() {
            common = Common.getInstance();
        }

        protected Register(Common common) {
            this.common = common;
        }

        /// <summary>
        /// returns line
        /// </summary>
        /// <returns></returns>
        public int getLine() {
            return line;
        }

        /// <summary>
        /// returns registration status
        /// </summary>
        /// <returns></returns>
        public int getStatus() {
            return status;
        }

        /// <summary>
        /// returns registration text
        /// </summary>
        /// <returns></returns>
        public String getText() {
            return text;
        }

        /// <summary>
        /// returns whether registration is MAIN
        /// </summary>
        /// <returns></returns>
        public boolean getIsMain() {
            return (main);
        }

        /// <summary>
        /// returns FCM status
        /// </summary>
        /// <returns></returns>
        public int getFcm() {
            return (fcm);
        }

        /// <summary>
        /// returns user name
        /// </summary>
        /// <returns></returns>
        public String getUser() {
            return (user);
        }

        /// <summary>
        /// returns reason
        /// </summary>
        /// <returns></returns>
        public String getReason() {
            return (reason);
        }

        /// <summary>
        /// returns reason code
        /// </summary>
        /// <returns></returns>
        public int getReasonCode() {
            return (code);
        }

        /// <summary>
        /// handle register notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_REGISTER;
            this.notification_string = notification_string;
            // 0 is passed here where the other parsers pass -1 for the line.
            this.line = Common.toInt(ss[1], 0);
            this.status = Common.toInt(ss[2], STATUS_INPROGRESS);
            this.text = ss[3];
            this.main = Common.toBoolean(ss[4], true);
            this.fcm = Common.toInt(ss[5], FCM_NO);
            this.user = ss[6];
            // An empty reason field leaves reason at its current value instead of clearing it.
            if (ss[7].length() > 0) {
                this.reason = ss[7];
            }
            // Passes the current code, -1 on a new object, where other calls pass a constant.
            this.code = Common.toInt(ss[8], code);
        }
    }

    /// <summary>
    /// SIP message notification
    /// </summary>
    public static class SIP extends SIPNotification {
        /// <summary>
        /// direction unknown
        /// </summary>
        public final static int DIRECTION_UNKNOWN = 0;
        /// <summary>
        /// sent
        /// </summary>
        public final static int DIRECTION_OUT = 1;
        /// <summary>
        /// received
        /// </summary>
        public final static int DIRECTION_IN = 2;

        /// <summary>
        /// direction
        /// </summary>
        protected int direction = DIRECTION_UNKNOWN;
        /// <summary>
        /// direction as text
        /// </summary>
        protected String direction_text = "";
        /// <summary>
        /// address
        /// </summary>
        protected String address = "";
        /// <summary>
        /// SIP message
        /// </summary>
        protected String message = "";

        protected SIP() {
            common = Common.getInstance();
        }

        protected SIP(Common common) {
            this.common = common;
        }

        /// <summary>
        /// direction as numeric value
        /// </summary>
        /// <returns></returns>
        public int getDirection() {
            return (direction);
        }

        /// <summary>
        /// direction as text
        /// </summary>
        /// <returns></returns>
        public String getDirectionText() {
            return (direction_text);
        }

        /// <summary>
        /// address
        /// </summary>
        /// <returns></returns>
        public String getAddress() {
            return (address);
        }

        /// <summary>
        /// SIP message
        /// </summary>
        /// <returns></returns>
        public String getMessage() {
            return (message);
        }

        /// <summary>
        /// handle SIP notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_SIP;
            this.notification_string = notification_string;
            this.direction_text = ss[1];
            this.address = ss[2];
            this.message = common.join(ss, 3);
            // "in" and "out" are compared case-insensitively; anything else gives
            // DIRECTION_UNKNOWN.
            if (direction_text.equalsIgnoreCase("in")) {
                direction = DIRECTION_IN;
            } else if (direction_text.equalsIgnoreCase("out")) {
                direction = DIRECTION_OUT;
            } else {
                direction = DIRECTION_UNKNOWN;
            }
        }
    }

    /// <summary>
    /// Start notification
    /// </summary>
    public static class Start extends SIPNotification {
        /// <summary>
        /// API started
        /// </summary>
        public final static int START_API = 0;
        /// <summary>
        /// SIP started
        /// </summary>
        public final static int START_SIP = 1;

        /// <summary>
        /// what was started
        /// </summary>
        protected int what = START_API;
        /// <summary>
        /// original text
        /// </summary>
        protected String whattext_orig = "";
        /// <summary>
        /// text
        /// </summary>
        protected String whattext = "";

        protected Start() {
            common = Common.getInstance();
        }

        protected Start(Common common) {
            this.common = common;
        }

        /// <summary>
        /// what was started, defined as START_* constants
        /// </summary>
        /// <returns></returns>
        public int getWhat() {
            return (what);
        }

        /// <summary>
        /// what was started as text
        /// </summary>
        /// <returns></returns>
        public String getWhatText() {
            switch (what) {
                case START_API:
                    return ("api");
                case START_SIP:
                    return ("sip");
                default:
                    return (whattext_orig);
            }
        }

        /// <summary>
        /// handle start notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_START;
            this.notification_string = notification_string;
            this.whattext_orig = ss[1];
            // Accepts either the word ("api" or "sip", any case) or its number. Any other number,
            // such as 5, becomes START_API, so what is always 0 or 1 after Parse.
            if (whattext_orig.equalsIgnoreCase("api")) {
                what = START_API;
            } else if (whattext_orig.equalsIgnoreCase("sip")) {
                what = START_SIP;
            } else {
                what = Common.toInt(whattext_orig, START_API);
                if ((what != START_API) && (what != START_SIP)) {
                    what = START_API;
                }
            }
        }
    }

    /// <summary>
    /// Stop notification
    /// </summary>
    public static class Stop extends SIPNotification {
        /// <summary>
        /// API stopped
        /// </summary>
        public final static int STOP_API = 0;
        /// <summary>
        /// SIP stopped
        /// </summary>
        public final static int STOP_SIP = 1;

        /// <summary>
        /// what was stopped
        /// </summary>
        protected int what = STOP_API;
        /// <summary>
        /// original text
        /// </summary>
        protected String whattext_orig = "";
        /// <summary>
        /// text
        /// </summary>
        protected String whattext = "";

        protected Stop() {
            common = Common.getInstance();
        }

        protected Stop(Common common) {
            this.common = common;
        }

        /// <summary>
        /// what was stopped, defined as STOP_* constants
        /// </summary>
        /// <returns></returns>
        public int getWhat() {
            return (what);
        }

        /// <summary>
        /// what was stopped as text
        /// </summary>
        /// <returns></returns>
        public String getWhatText() {
            switch (what) {
                case STOP_API:
                    return ("api");
                case STOP_SIP:
                    return ("sip");
                default:
                    return (whattext_orig);
            }
        }

        /// <summary>
        /// handle stop notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_STOP;
            this.notification_string = notification_string;
            this.whattext_orig = ss[1];
            // Accepts either the word ("api" or "sip", any case) or its number. Any other number,
            // such as 5, becomes STOP_API, so what is always 0 or 1 after Parse.
            if (whattext_orig.equalsIgnoreCase("api")) {
                what = STOP_API;
            } else if (whattext_orig.equalsIgnoreCase("sip")) {
                what = STOP_SIP;
            } else {
                what = Common.toInt(whattext_orig, STOP_API);
                if ((what != STOP_API) && (what != STOP_SIP)) {
                    what = STOP_API;
                }
            }
        }
    }

    /// <summary>
    /// license key notification
    /// </summary>
    public static class LicKey extends SIPNotification {

        public final static int LIC_UNKNOWN = -1;
        public final static int LIC_NOT_NEEDED = 0;
        public final static int LIC_SHOW = 1;
        public final static int LIC_WILL_ENTER = 2;
        public final static int LIC_MUST_ENTER = 3;
        public final static int LIC_TEMP_ACCEPTED = 4;
        public final static int LIC_ACCEPTED = 5;
        public final static int LIC_FAILED = 6;
        public final static int LIC_REJECTED = 7;
        public final static int LIC_BANNED = 8;
        public final static int LIC_DISABLED = 9;
        public final static int LIC_NOT_FOUND = 10;
        public final static int LIC_USED_ELSEWHERE = 11;
        public final static int LIC_EXCEEDED = 12;
        public final static int LIC_EXPIRED = 13;

        /// <summary>
        /// license status
        /// </summary>
        protected int status = LIC_UNKNOWN;

        protected LicKey() {
            common = Common.getInstance();
        }

        protected LicKey(Common common) {
            this.common = common;
        }

        /// <summary>
        /// returns line index
        /// </summary>
        /// <returns></returns>
        public int getLine() {
            return (line);
        }

        /// <summary>
        /// license status as numeric value.
        /// possible values are defined as LIC_* constants
        /// </summary>
        /// <returns></returns>
        public int getStatus() {
            return (status);
        }

        /// <summary>
        /// license status as text
        /// </summary>
        /// <returns></returns>
        public String getStatusText() {
            // LIC_UNKNOWN (-1) and every number without a case here return "unknown".
            switch (status) {
                case LIC_NOT_NEEDED:
                    return ("not needed");
                case LIC_SHOW:
                    return ("show");
                case LIC_WILL_ENTER:
                    return ("will enter");
                case LIC_MUST_ENTER:
                    return ("must enter");
                case LIC_TEMP_ACCEPTED:
                    return ("temporary accepted");
                case LIC_ACCEPTED:
                    return ("accepted");
                case LIC_FAILED:
                    return ("failed");
                case LIC_REJECTED:
                    return ("rejected");
                case LIC_BANNED:
                    return ("banned");
                case LIC_USED_ELSEWHERE:
                    return ("used elsewhere");
                case LIC_EXCEEDED:
                    return ("exceeded");
                case LIC_EXPIRED:
                    return ("expired");
                case LIC_DISABLED:
                    return ("disabled");
                case LIC_NOT_FOUND:
                    return ("not found");
                default:
                    return ("unknown");
            }
        }

        /// <summary>
        /// handle license key notification
        /// </summary>
        /// <param name="notification_string"></param>
        /// <param name="ss"></param>
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_LICKEY;
            this.notification_string = notification_string;
            // No range check follows, so getStatus can return numbers outside the LIC_* set;
            // getStatusText reports all of them as "unknown".
            this.status = Common.toInt(ss[1], LIC_UNKNOWN);
            // status 7 is remapped by Common.O
            if (status == 7) {
                status = Common.O(status);
            }
        }
    }

    /// <summary>
    /// VAD notification
    /// </summary>
    public static class VAD extends SIPNotification {
        /// <summary>
        /// parameters as received
        /// </summary>
        protected String str = "";
        /// <summary>
        /// local_vad
        /// </summary>
        protected boolean local_vad = false;
        /// <summary>
        /// local_avg
        /// </summary>
        protected long local_avg = -1;
        /// <summary>
        /// local_max
        /// </summary>
        protected long local_max = -1;
        /// <summary>
        /// local_speaking
        /// </summary>
        protected boolean local_speaking = false;
        /// <summary>
        /// remote_vad
        /// </summary>
        protected boolean remote_vad = false;
        /// <summary>
        /// remote_avg
        /// </summary>
        protected long remote_avg = -1;
        /// <summary>
        /// remote_max
        /// </summary>
        protected long remote_max = -1;
        /// <summary>
        /// remote_speaking
        /// </summary>
        protected boolean remote_speaking = false;

        protected VAD() {
            common = Common.getInstance();
        }

        protected VAD(Common common) {
            this.common = common;
        }

        /// <summary>
        /// returns line index
        /// </summary>
        /// <returns></returns>
        public int getLine() {
            return (line);
        }

        /// <summary>
        /// returns vad str with parameters
        /// </summary>
        /// <returns></returns>
        public String getParameters() {
            return (str);
        }

        /// <summary>
        /// returns local_vad
        /// </summary>
        /// <returns></returns>
        public boolean getLocalValid() {
            return (local_vad);
        }

        /// <summary>
        /// returns local_avg
        /// </summary>
        /// <returns></returns>
        public long getLocalAvg() {
            return (local_avg);
        }

        /// <summary>
        /// returns local_max
        /// </summary>
        /// <returns></returns>
        public long getLocalMax() {
            return (local_max);
        }

        /// <summary>
        /// returns local_speaking
        /// </summary>
        /// <returns></returns>
        public boolean getLocalSpeaking() {
            return (local_speaking);
        }

        /// <summary>
        /// returns remote_vad
        /// </summary>
        /// <returns></returns>
        public boolean getRemoteValid() {
            return (remote_vad);
        }

        /// <summary>
        /// returns remote_avg
        /// </summary>
        /// <returns></returns>
        public long getRemoteAvg() {
            return (remote_avg);
        }

        /// <summary>
        /// returns remote_max
        /// </summary>
        /// <returns></returns>
        public long getRemoteMax() {
            return (remote_max);
        }

        /**
         * returns remote_speaking
         */
        public boolean getRemoteSpeaking() {
            return (remote_speaking);
        }

        /**
         * handle VAD notification
         * @param notification_string
         * @param ss
         */
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_VAD;
            this.notification_string = notification_string;
            str = ss[1];
            // trailing space terminates the last value
            String s = str + " ";
            // Every value is found by its "name: " key and ends at the space passed as the end
            // marker, which is why a space is appended to str above. The line index uses -2 here
            // where other parsers use -1.
            line = Common.toInt(common.between(s, "line: ", " ", false).trim(), -2);
            local_vad = Common.toBoolean(common.between(s, "local_vad: ", " ", false).trim(), false);
            local_avg = Common.toLong(common.between(s, "local_avg: ", " ", false).trim(), -1);
            local_max = Common.toLong(common.between(s, "local_max: ", " ", false).trim(), -1);
            local_speaking = Common.toBoolean(common.between(s, "local_speaking: ", " ", false).trim(), false);
            remote_vad = Common.toBoolean(common.between(s, "remote_vad: ", " ", false).trim(), false);
            remote_avg = Common.toLong(common.between(s, "remote_avg: ", " ", false).trim(), -1);
            remote_max = Common.toLong(common.between(s, "remote_max: ", " ", false).trim(), -1);
            remote_speaking = Common.toBoolean(common.between(s, "remote_speaking: ", " ", false).trim(), false);
        }
    }

    /// <summary>
    /// RTP error notification
    /// </summary>
    public static class RTPE extends SIPNotification {
        /// <summary>
        /// profile
        /// </summary>
        protected int profile = 0;
        /// <summary>
        /// extension data
        /// </summary>
        protected String extension = "";

        protected RTPE() {
            common = Common.getInstance();
        }

        protected RTPE(Common common) {
            this.common = common;
        }

        /// <summary>
        /// returns line index
        /// </summary>
        /// <returns></returns>
        public int getLine() {
            return (line);
        }

        /// <summary>
        /// returns profile
        /// </summary>
        /// <returns></returns>
        public int getProfile() {
            return (profile);
        }

        /// <summary>
        /// returns extension data as a text
        /// </summary>
        /// <returns></returns>
        public String getExtension() {
            return (extension);
        }

        /**
        handle RTP error notification
         */
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_RTPE;
            this.notification_string = notification_string;
            this.line = Common.toInt(ss[1], -1);
            this.profile = Common.toInt(ss[2], 0);
            this.extension = common.join(ss, 3);
        }
    }

    /// <summary>
    /// RTP PTT notification
    /// </summary>
    public static class RTPT extends SIPNotification {
        /// <summary>
        /// ptt type unknown
        /// </summary>
        public final static int PTT_UNKNOWN = -1;
        /// <summary>
        /// ptt off
        /// </summary>
        public final static int PTT_OFF = 0;
        /// <summary>
        /// ptt basic on
        /// </summary>
        public final static int PTT_ON = 1;
        /// <summary>
        /// ptt coupling on
        /// </summary>
        public final static int PTT_ON_COUPLING = 2;
        /// <summary>
        /// ptt priority on
        /// </summary>
        public final static int PTT_ON_PRIORITY = 3;
        /// <summary>
        /// ptt emergency on
        /// </summary>
        public final static int PTT_ON_EMERGENCY = 4;
        /// <summary>
        /// PTT type as numeric value
        /// </summary>
        protected int type = PTT_UNKNOWN;
        /// <summary>
        /// PTT type (original notification value)
        /// </summary>
        protected int type_orig = PTT_UNKNOWN;
        /// <summary>
        /// SQU
        /// </summary>
        protected boolean SQU = false;
        /// <summary>
        /// ID
        /// </summary>
        protected int id = 0;
        /// <summary>
        /// s field
        /// </summary>
        protected String sfield = "";
        /// <summary>
        /// SCT value
        /// </summary>
        protected boolean SCT = false;
        /// <summary>
        /// VF value
        /// </summary>
        protected boolean VF = false;
        /// <summary>
        /// extension data
        /// </summary>
        protected String extension = "";

        protected RTPT() {
            common = Common.getInstance();
        }

        protected RTPT(Common common) {
            this.common = common;
        }

        /// <summary>
        /// returns line index
        /// </summary>
        /// <returns></returns>
        public int getLine() {
            return (line);
        }

        /// <summary>
        /// PTT type
        /// </summary>
        /// <returns></returns>
        public int getType() {
            return (type);
        }

        /// <summary>
        /// PTT type as text
        /// </summary>
        /// <returns></returns>
        public String getTypeText() {
            switch (type_orig) {
                case PTT_UNKNOWN:
                    return ("unknown");
                case PTT_OFF:
                    return ("OFF");
                case PTT_ON:
                    return ("ON");
                case PTT_ON_COUPLING:
                    return ("COUPLING");
                case PTT_ON_PRIORITY:
                    return ("PRIORITY");
                case PTT_ON_EMERGENCY:
                    return ("EMERGENCY");
                default:
                    return ("unknown" + Common.toString(type_orig));
            }
        }

        /// <summary>
        /// SQU value
        /// </summary>
        /// <returns></returns>
        public boolean getSQU() {
            return (SQU);
        }

        /// <summary>
        /// ID
        /// </summary>
        /// <returns></returns>
        public int getID() {
            return (id);
        }

        /// <summary>
        /// SCT value
        /// </summary>
        /// <returns></returns>
        public boolean getSCT() {
            return (SCT);
        }

        /// <summary>
        /// VF value
        /// </summary>
        /// <returns></returns>
        public boolean getVF() {
            return (VF);
        }

        /// <summary>
        /// returns extension data as a text
        /// </summary>
        /// <returns></returns>
        public String getExtension() {
            return (extension);
        }

        /**
        handle rtpt notification
         */
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_RTPT;
            this.notification_string = notification_string;
            line = Common.toInt(ss[1], -1);
            type_orig = Common.toInt(ss[2], PTT_UNKNOWN);
            SQU = Common.toBoolean(ss[3]);
            id = Common.toInt(ss[4], 0);
            SCT = Common.toBoolean(ss[5]);
            VF = Common.toBoolean(ss[6]);
            extension = common.join(ss, 7);
            // type is limited to -1..4; type_orig keeps the number as received for getTypeText.
            type = type_orig;
            if ((type < PTT_UNKNOWN) || (type > PTT_ON_EMERGENCY)) {
                type = PTT_UNKNOWN;
            }
        }
    }

    /// <summary>
    /// RTP stats notification
    /// </summary>
    public static class RTPStat extends SIPNotification {
        /// <summary>
        /// unknown quality
        /// </summary>
        public final static int QUALITY_UNKNOWN = -1;
        /// <summary>
        /// no RTP
        /// </summary>
        public final static int QUALITY_NO = 0;
        /// <summary>
        /// lowest quality
        /// </summary>
        public final static int QUALITY_LOWEST = 1;
        /// <summary>
        /// low quality
        /// </summary>
        public final static int QUALITY_LOW = 2;
        /// <summary>
        /// medium quality
        /// </summary>
        public final static int QUALITY_MEDIUM = 3;
        /// <summary>
        /// high quality
        /// </summary>
        public final static int QUALITY_HIGH = 4;
        /// <summary>
        /// highest quality
        /// </summary>
        public final static int QUALITY_HIGHEST = 5;
        /// <summary>
        /// quality
        /// </summary>
        protected int quality = QUALITY_UNKNOWN;
        /// <summary>
        /// quality (original version)
        /// </summary>
        protected int quality_orig = QUALITY_UNKNOWN;
        /// <summary>
        /// sent
        /// </summary>
        protected long sent = 0;
        /// <summary>
        /// recv
        /// </summary>
        protected long rec = 0;
        /// <summary>
        /// issues
        /// </summary>
        protected long issues = 0;
        /// <summary>
        /// RTP loss
        /// </summary>
        protected long loss = 0;

        protected RTPStat() {
            common = Common.getInstance();
        }

        protected RTPStat(Common common) {
            this.common = common;
        }

        /**
        RTP quality, defined as QUALITY_* constants.
        	return numeric value
         */
        public int getQuality() {
            return (quality);
        }

        /**
        RTP quality as text.
        	return quality as text
         */
        public String getQualityText() {
            // Reads the raw quality_orig, so numbers outside -1..5 still appear in the text while
            // getQuality returns -1.
            switch (quality_orig) {
                case QUALITY_NO:
                    return ("no");
                case QUALITY_LOW:
                    return ("bad");
                case QUALITY_MEDIUM:
                    return ("medium");
                case QUALITY_HIGH:
                    return ("good");
                case QUALITY_HIGHEST:
                    return ("excellent");
                case QUALITY_LOWEST:
                    return ("very bad");
                case QUALITY_UNKNOWN:
                    return ("unknown");
                default:
                    return ("unknown" + Common.toString(quality_orig));
            }
        }

		/**
		 * RTP packets sent
		 * @return
		 */
		public long getSent() {
			return (this.sent);
		}

		/**
		 * RTP packets received
		 * @return
		 */
		public long getRec() {
			return (this.rec);
		}

		/**
		 * issues
		 * @return
		 */
		public long getIssues() {
			return (this.issues);
		}

		/**
		 * RTP packet loss
		 * @return
		 */
		public long getLoss() {
			return (this.loss);
		}

        /**
         * handle RTP stats notification
         * @param notification_string
         * @param ss
         */
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_RTPSTAT;
            this.notification_string = notification_string;
            quality_orig = Common.toInt(ss[1], QUALITY_UNKNOWN);
            this.sent = Common.toLong(ss[2], 0);
            this.rec = Common.toLong(ss[3], 0);
            this.issues = Common.toLong(ss[4], 0);
            this.loss = Common.toLong(ss[5], 0);
            //
            this.quality = quality_orig;
            if ((quality < QUALITY_UNKNOWN) || (quality > QUALITY_HIGHEST)) {
                this.quality = QUALITY_UNKNOWN;
            }
        }
    }

    /// <summary>
    /// credit notification
    /// </summary>
    public static class Credit extends SIPNotification {
        /// <summary>
        /// credit text
        /// </summary>
        protected String text = "";

        protected Credit() {
            common = Common.getInstance();
        }

        protected Credit(Common common) {
            this.common = common;
        }

        /// <summary>
        /// credit text
        /// </summary>
        /// <returns></returns>
        public String getText() {
            return (text);
        }

        /**
         *  handle Credit notification
         * @param notification_string
         * @param ss
         */
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_CREDIT;
            this.notification_string = notification_string;
            this.text = common.join(ss, 1);
        }
    }

    /// <summary>
    /// rating notification
    /// </summary>
    public static class Rating extends SIPNotification {
        /// <summary>
        /// rating text
        /// </summary>
        protected String text = "";

        protected Rating() {
            common = Common.getInstance();
        }

        protected Rating(Common common) {
            this.common = common;
        }

        /// <summary>
        /// rating text
        /// </summary>
        /// <returns></returns>
        public String getText() {
            return (text);
        }

        /**
        handle Rating notification
         */
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_RATING;
            this.notification_string = notification_string;
            this.text = common.join(ss, 1);
        }
    }

    /// <summary>
    /// MWI notification
    /// </summary>
    public static class MWI extends SIPNotification {
        public final static int ENUM_VAL1 = 0;
        public final static int ENUM_VAL2 = 1;
        /// <summary>
        /// has messages
        /// </summary>
        protected boolean has = false;
        /// <summary>
        /// voicemail number
        /// </summary>
        protected String vmnumber = "";
        /// <summary>
        /// to
        /// </summary>
        protected String to = "";
        /// <summary>
        /// message count
        /// </summary>
        protected int count = 0;
        /// <summary>
        /// message
        /// </summary>
        protected String message = "";

        protected MWI() {
            common = Common.getInstance();
        }

        protected MWI(Common common) {
            this.common = common;
        }

        /// <summary>
        /// returns has
        /// </summary>
        /// <returns></returns>
        public boolean getHasMessage() {
            return (has);
        }

        /// <summary>
        /// voicemail number
        /// </summary>
        /// <returns></returns>
        public String getVMNumber() {
            return (vmnumber);
        }

        /// <summary>
        /// to
        /// </summary>
        /// <returns></returns>
        public String getTo() {
            return (to);
        }

        /// <summary>
        /// message count
        /// </summary>
        /// <returns></returns>
        public int getCount() {
            return (count);
        }

        /// <summary>
        /// message
        /// </summary>
        /// <returns></returns>
        public String getMessage() {
            return (message);
        }

        /**
        handle MWI notification
         */
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_MWI;
            this.notification_string = notification_string;
            has = Common.toBoolean(ss[1], false);
            this.vmnumber = ss[2];
            this.to = ss[3];
            this.count = Common.toInt(ss[4], 0);
            this.message = common.join(ss, 5);
        }
    }

    /// <summary>
    /// video notification
    /// </summary>
    public static class Video extends SIPNotification {
        /// <summary>
        /// unknown
        /// </summary>
        public final static int VIDEO_UNKNOWN = 0;
        /// <summary>
        /// video start
        /// </summary>
        public final static int VIDEO_START = 1;
        /// <summary>
        /// video stop
        /// </summary>
        public final static int VIDEO_STOP = 2;

        /// <summary>
        /// video type unknown
        /// </summary>
        public final static int TYPE_UNKNOWN = 0;
        /// <summary>
        /// video caching
        /// </summary>
        public final static int TYPE_CACHE = 1;
        /// <summary>
        /// video playback
        /// </summary>
        public final static int TYPE_PLAY = 2;
        /// <summary>
        /// video recording
        /// </summary>
        public final static int TYPE_REC = 3;
        /// <summary>
        /// screen recoring
        /// </summary>
        public final static int TYPE_SCREEN = 4;
        /// <summary>
        /// direct preview
        /// </summary>
        public final static int TYPE_PREVIEW_DIRECT = 5;
        /// <summary>
        /// stream preview
        /// </summary>
        public final static int TYPE_PREVIEW_STREAM = 6;

        /// <summary>
        /// video start or stop
        /// </summary>
        protected int startstop = VIDEO_UNKNOWN;
        /// <summary>
        /// video start or stop as text
        /// </summary>
        protected String startstop_text = "";
        /// <summary>
        /// video type
        /// </summary>
        protected int type = TYPE_UNKNOWN;
        /// <summary>
        /// video type (original)
        /// </summary>
        protected int type_orig = TYPE_UNKNOWN;
        /// <summary>
        /// reason
        /// </summary>
        protected String reason = "";
        /// <summary>
        /// IP
        /// </summary>
        protected String ip = "";
        /// <summary>
        /// port
        /// </summary>
        protected int port = -1;
        /// <summary>
        /// codec
        /// </summary>
        protected String codec = "";
        /// <summary>
        /// payload
        /// </summary>
        protected int payload = -1;
        /// <summary>
        /// quality
        /// </summary>
        protected int quality = -1;
        /// <summary>
        /// bandwidth
        /// </summary>
        protected int bw = -1;
        /// <summary>
        /// max bandwidth
        /// </summary>
        protected int max_bw = -1;
        /// <summary>
        /// FPS
        /// </summary>
        protected int fps = -1;
        /// <summary>
        /// max FPS
        /// </summary>
        protected int max_fps = -1;
        /// <summary>
        /// width
        /// </summary>
        protected int width = -1;
        /// <summary>
        /// height
        /// </summary>
        protected int height = -1;

        /// <summary>
        /// profile level id
        /// </summary>
        protected int profilelevelid = -1;
        /// <summary>
        /// profile
        /// </summary>
        protected String profile = "";
        /// <summary>
        /// pixel format
        /// </summary>
        protected String pixelfmt = "";
        /// <summary>
        /// level
        /// </summary>
        protected String level = "";
        /// <summary>
        /// pm
        /// </summary>
        protected String pm = "";

        /// <summary>
        /// sprop
        /// </summary>
        protected String sprop = "";

        /// <summary>
        /// SRTP algorithm
        /// </summary>
        protected String srtp_alg = "";

        /// <summary>
        /// SRTP key
        /// </summary>
        protected String srtp_key = "";

        /// <summary>
        /// SRTP remote key
        /// </summary>
        protected String srtp_remotekey = "";

        /// <summary>
        /// device
        /// </summary>
        protected String device = "";

        /// <summary>
        /// fmtp
        /// </summary>
        protected String fmtp = "";

        protected Video() {
            common = Common.getInstance();
        }

        protected Video(Common common) {
            this.common = common;
        }

        /// <summary>
        /// returns video start or stop as numeric value
        /// </summary>
        /// <returns></returns>
        public int getStartOrStop() {
            return (startstop);
        }

        /// <summary>
        /// returns video start or stop as text
        /// </summary>
        /// <returns></returns>
        public String getStartOrStopText() {
            return (startstop_text);
        }

        /// <summary>
        /// returns video type
        /// </summary>
        /// <returns></returns>
        public int getType() {
            return (type);
        }

        /// <summary>
        /// returns video type as a text
        /// </summary>
        /// <returns></returns>
        public String getTypeText() {
            // Reads the raw type_orig, so a number outside 0..6 still appears in the text while
            // getType returns 0.
            switch (type_orig) {
                case TYPE_CACHE:
                    return ("caching");
                case TYPE_PLAY:
                    return ("playback");
                case TYPE_REC:
                    return ("record");
                case TYPE_SCREEN:
                    return ("record_screen");
                case TYPE_PREVIEW_DIRECT:
                    return ("preview_direct");
                case TYPE_PREVIEW_STREAM:
                    return ("preview_stream");
                case TYPE_UNKNOWN:
                    return ("unknown");
                default:
                    return ("unknown" + Common.toString(type_orig));
            }
        }

        /// <summary>
        /// returns line number
        /// </summary>
        /// <returns></returns>
        public int getLine() {
            return (line);
        }

        /// <summary>
        /// return reason
        /// </summary>
        /// <returns></returns>
        public String getReason() {
            return (reason);
        }

        /// <summary>
        /// returns IP
        /// </summary>
        /// <returns></returns>
        public String getIp() {
            return (ip);
        }

        /// <summary>
        /// return port
        /// </summary>
        /// <returns></returns>
        public int getPort() {
            return (port);
        }

        /// <summary>
        /// return codec
        /// </summary>
        /// <returns></returns>
        public String getCodec() {
            return (codec);
        }

        /// <summary>
        /// return payload
        /// </summary>
        /// <returns></returns>
        public int getPayload() {
            return (payload);
        }

        /// <summary>
        /// return quality
        /// </summary>
        /// <returns></returns>
        public int getQuality() {
            return (quality);
        }

        /// <summary>
        /// return bandwidth
        /// </summary>
        /// <returns></returns>
        public int getBw() {
            return (bw);
        }

        /// <summary>
        /// return max bandwidth
        /// </summary>
        /// <returns></returns>
        public int getMaxBw() {
            return (max_bw);
        }

        /// <summary>
        /// return fps
        /// </summary>
        /// <returns></returns>
        public int getFps() {
            return (fps);
        }

        /// <summary>
        /// return max fps
        /// </summary>
        /// <returns></returns>
        public int getMaxFps() {
            return (max_fps);
        }

        /// <summary>
        /// return width
        /// </summary>
        /// <returns></returns>
        public int getWidth() {
            return (width);
        }

        /// <summary>
        /// return height
        /// </summary>
        /// <returns></returns>
        public int getHeight() {
            return (height);
        }

        /// <summary>
        /// returns profile level id
        /// </summary>
        /// <returns></returns>
        public int getProfilelevelid() {
            return (profilelevelid);
        }

        /// <summary>
        /// returns profile
        /// </summary>
        /// <returns></returns>
        public String getProfile() {
            return (profile);
        }

        /// <summary>
        /// returns pixel format
        /// </summary>
        /// <returns></returns>
        public String getPixelfmt() {
            return (pixelfmt);
        }

        /// <summary>
        /// returns level
        /// </summary>
        /// <returns></returns>
        public String getLevel() {
            return (level);
        }

        /// <summary>
        /// returns pm
        /// </summary>
        /// <returns></returns>
        public String getPm() {
            return (pm);
        }

        /// <summary>
        /// returns sprop
        /// </summary>
        /// <returns></returns>
        public String getSprop() {
            return (sprop);
        }

        /// <summary>
        /// returns SRTP algorithm
        /// </summary>
        /// <returns></returns>
        public String getSrtpAlg() {
            return (srtp_alg);
        }

        /// <summary>
        /// returns SRTP key
        /// </summary>
        /// <returns></returns>
        public String getSrtpKey() {
            return (srtp_key);
        }

        /// <summary>
        /// returns SRTP remote key
        /// </summary>
        /// <returns></returns>
        public String getSrtpRemoteKey() {
            return (srtp_remotekey);
        }

        /// <summary>
        /// returns device
        /// </summary>
        /// <returns></returns>
        public String getDevice() {
            return (device);
        }

        /**
        returns fmtp
         */
        public String getFmtp() {
            return (fmtp);
        }

        /**
        handle Video notification
         */
        protected void Parse(String notification_string, String[] ss) {
            this.notification_type = NOTIFICATION_VIDEO;
            this.notification_string = notification_string;
            // Reads fixed positions up to ss[26]. An array with fewer than 27 entries throws
            // before startstop and type are derived.
            startstop_text = ss[1];
            // -1 is passed here, while TYPE_UNKNOWN is 0. The range check below turns -1 and
            // anything above 6 into TYPE_UNKNOWN for type, but type_orig keeps the number as
            // received.
            type_orig = Common.toInt(ss[2], -1);
            line = Common.toInt(ss[3], -1);
            reason = ss[4];
            ip = ss[5];
            port = Common.toInt(ss[6], -1);
            codec = ss[7];
            payload = Common.toInt(ss[8], -1);
            quality = Common.toInt(ss[9], -1);
            bw = Common.toInt(ss[10], -1);
            max_bw = Common.toInt(ss[11], -1);
            fps = Common.toInt(ss[12], -1);
            max_fps = Common.toInt(ss[13], -1);
            width = Common.toInt(ss[14], -1);
            height = Common.toInt(ss[15], -1);

            profilelevelid = Common.toInt(ss[16], -1);
            profile = ss[17];
            pixelfmt = ss[18];
            level = ss[19];
            pm = ss[20];
            //
            sprop = ss[21];
            srtp_alg = ss[22];
            srtp_key = ss[23];
            srtp_remotekey = ss[24];
            device = ss[25];

            fmtp = ss[26];

            // START and STOP are compared case-insensitively; other text gives VIDEO_UNKNOWN.
            if (startstop_text.equalsIgnoreCase("START")) {
                startstop = VIDEO_START;
            } else if (startstop_text.equalsIgnoreCase("STOP")) {
                startstop = VIDEO_STOP;
            } else {
                startstop = VIDEO_UNKNOWN;
            }
            type = type_orig;
            if ((type < TYPE_UNKNOWN) || (type > TYPE_PREVIEW_STREAM)) {
                type = TYPE_UNKNOWN;
            }
        }
    }

    /// <summary>
    /// SRS notification
    /// </summary>
    public static class SRS extends SIPNotification {
        /// <summary>
        /// session ID
        /// </summary>
        protected String session_id = "";
        /// <summary>
        /// SIP callid
        /// </summary>
        protected String sip_callid = "";
        /// <summary>
        /// SIP session ID for from leg
        /// </summary>
        protected String sipsessionid1 = "";
        /// <summary>
        /// user ID for from leg
        /// </summary>
        protected String userid1 = "";
        /// <summary>
        /// AOR for from leg
        /// </summary>
        protected String aor1 = "";
        /// <summary>
        /// name for from leg
        /// </summary>
        protected String name1 = "";
        /// <summary>
        /// SIP session ID for to leg
        /// </summary>
        protected String sipsessionid2 = "";
        /// <summary>
        /// user ID for to leg
        /// </summary>
        protected String userid2 = "";
        /// <summary>
        /// AOR for to leg
        /// </summary>
        protected String aor2 = "";
        /// <summary>
        /// name for to leg
        /// </summary>
        protected String name2 = "";
        /// <summary>
        /// codec
        /// </summary>
        protected String codec = "";
        /// <summary>
        /// is update
        /// </summary>
        protected boolean isupdate = false;

        protected SRS() {
            common = Common.getInstance();
        }

        protected SRS(Common common) {
            this.common = common;
        }

        /// <summary>
        ///  returns SIPREC notification line
        ///  </summary>
        /// <returns></returns>
        public int getLine() {
            return (line);
        }

        /// <summary>
        /// session ID
        /// </summary>
        /// <returns></returns>
        public String getSessionID() {
            return (session_id);
        }

        /// <summary>
        /// SIP call_Id
        /// </summary>
        /// <returns></returns>
        public String getCallID() {
            return (sip_callid);
        }

        /// <summary>
        /// SIP session ID for from leg
        /// </summary>
        /// <returns></returns>
        public String getSIPSessionID1() {
            return (sipsessionid1);
        }

        /// <summary>
        /// user ID for from leg
        /// </summary>
        /// <returns></returns>
        public String getUserID1() {
            return (userid1);
        }

        /// <summary>
        /// AOR for from leg
        /// </summary>
        /// <returns></returns>
        public String getAOR1() {
            return (aor1);
        }

        /// <summary>
        /// name  for from leg
        /// </summary>
        /// <returns></returns>
        public String getName1() {
            return (name1);
        }

        /// <summary>
        /// SIP session ID for to leg
        /// </summary>
        /// <returns></returns>
        public String getSIPSessionID2() {
            return (sipsessionid2);
        }

        /// <summary>
        /// user ID for to leg
        /// </summary>
        /// <returns></returns>
        public String getUserID2() {
            return (userid2);
        }

        /// <summary>
        /// AOR for to leg
        /// </summary>
        /// <returns></returns>
        public String getAOR2() {
            return (aor2);
        }

        /// <summary>
        /// name  for to leg
        /// </summary>
        /// <returns></returns>
        public String getName2() {
            return (name2);
        }

        /// <summary>
        ///  returns codec
        ///  </summary>
        /// <returns></returns>
        public String getCodec() {
            return (codec);
        }

        /// <summary>
        ///  is update
        ///  </summary>
        /// <returns></returns>
        public boolean getIsUpdate() {
            return (isupdate);
        }


        /**
        handle SRS notification
         */
        protected void Parse(String notification_string, String[] ss) {
            // Reads ss[1] through ss[13]. Fields 4 to 7 describe the from leg and fields 8 to 11
            // the to leg, in the same order for both.
            this.notification_type = NOTIFICATION_SRS;
            this.notification_string = notification_string;
            line = Common.toInt(ss[1], -1);
            session_id = ss[2];
            sip_callid = ss[3];
            sipsessionid1 = ss[4];
            userid1 = ss[5];
            aor1 = ss[6];
            name1 = ss[7];
            sipsessionid2 = ss[8];
            userid2 = ss[9];
            aor2 = ss[10];
            name2 = ss[11];
            codec = ss[12];
            isupdate = Common.toBoolean(ss[13], false);
        }
    }


    /// <summary>
    /// invalid notification
    /// </summary>
    private static class Invalid extends SIPNotification {
        /// <summary>
        /// default type
        /// </summary>
        public final static int TYPE_DEFAULT = 0;
        /// <summary>
        /// other type
        /// </summary>
        public final static int TYPE_OTHER = 1;
        /// <summary>
        /// type of this notification
        /// </summary>
        protected int type = TYPE_DEFAULT;
        /// <summary>
        /// text
        /// </summary>
        protected String text = "";

        protected Invalid() {
            common = Common.getInstance();
        }

        protected Invalid(Common common) {
            this.common = common;
        }

        /// <summary>
        /// returns line index
        /// </summary>
        /// <returns></returns>
        public int getLine() {
            return (line);
        }

        /// <summary>
        /// returns invalid type
        /// </summary>
        /// <returns></returns>
        public int getType() {
            return (type);
        }

        /// <summary>
        /// returns text
        /// </summary>
        /// <returns></returns>
        public String getText() {
            return (text);
        }

        /**
        handle invalid notification
         */
        protected void Parse(String notification_string, String[] ss) {
            // Sets the same type value the base class starts with, so an Invalid object reads as
            // invalid before and after Parse.
            this.notification_type = NOTIFICATION_INVALID;
            this.notification_string = notification_string;
            line = Common.toInt(ss[1], -1);
            text = ss[2];
        }
    }
}
