package com.pritenor.example.TwitterExample;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int message=0x7f050001;
        public static final int sendTweetButton=0x7f050004;
        public static final int textCount=0x7f050002;
        public static final int tweetText=0x7f050003;
        public static final int username=0x7f050000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int row=0x7f030001;
        public static final int send_tweet=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
