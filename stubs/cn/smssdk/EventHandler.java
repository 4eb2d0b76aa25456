/*
 * Stand-in for the SMS sign-in service's EventHandler (see SMSSDK in this folder): told the
 * outcome of each request.
 */
package cn.smssdk;

public abstract class EventHandler {

    public abstract void afterEvent(int event, int result, Object data);
}
