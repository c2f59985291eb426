package com.portsip;

/**
 * Stand-in for the PortSip VoIP SDK, which is not served: it takes the settings that MyApplication
 * makes and does no VoIP work. Each setter returns 0, the SDK's success code.
 */
public class PortSipSdk {

    public int setRtpKeepAlive(boolean state, int keepAlivePayloadType, int deltaTransmitTimeMS) {
        return 0;
    }

    public int enableAEC(boolean state) {
        return 0;
    }

    public int enableANS(boolean state) {
        return 0;
    }
}
