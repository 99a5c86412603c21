// Stand-in for the app's payment module com.eldanor.pay (absent from the sources): the WeChat Pay
// answer carried by the pay callback event; errCode 0 is paid.
package com.eldanor.pay;

public class EventWxPayBean {
    public final int errCode;

    public EventWxPayBean(int errCode) { this.errCode = errCode; }

    public int getErrCode() { return errCode; }
}
