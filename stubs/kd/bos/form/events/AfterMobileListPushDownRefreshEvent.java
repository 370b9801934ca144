// Stand-in for the host platform's AfterMobileListPushDownRefreshEvent.
package kd.bos.form.events;

public class AfterMobileListPushDownRefreshEvent {
}
