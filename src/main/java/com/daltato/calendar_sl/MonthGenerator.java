/*
 * Maps month numbers 1 to 12 to English or Sinhala month names for MainActivity's header; any
 * other number gives an empty string. It also holds the static intent keys and channel ids that
 * MainActivity and MyReceiver use.
 */
package com.daltato.calendar_sl;

/**
 * Month-name lookup plus notification ids shared as mutable statics. MainActivity.successDialog
 * overwrites the two channel ids on each reminder. The extra keys keep their values, because
 * MyReceiver reads them when an alarm fires, after later reminders or a restart of the app.
 */
public class MonthGenerator {
    /**
     * Starts as "1001" and becomes a random number string before each reminder; getNotification
     * sets it as the notification's channel.
     */
    public static String NOTIFICATION_CHANNEL_ID = "1001";
    /**
     * Intent extra key for the int notification id.
     */
    public static String NOTIFICATIONID = "notification-id";

    /**
     * Intent extra key for the Notification object.
     */
    public static String NOTIFICATION = "notification";

    /**
     * Passed to the NotificationCompat.Builder constructor; the later setChannelId call replaces
     * it with NOTIFICATION_CHANNEL_ID.
     */
    public static String default_notification_id = "default";

    /**
     * Callers pass Calendar.MONTH + 1, so January is 1.
     */
    public String getMonthEng(int month) {
        String monthString = "";
        switch (month) {

            case 1:

                monthString = "January";

                break;

            case 2:

                monthString = "February";

                break;

            case 3:

                monthString = "March";

                break;

            case 4:

                monthString = "April";

                break;

            case 5:

                monthString = "May";

                break;

            case 6:

                monthString = "June";

                break;

            case 7:

                monthString = "July";

                break;

            case 8:

                monthString = "August";

                break;

            case 9:

                monthString = "September";

                break;

            case 10:

                monthString = "October";

                break;

            case 11:

                monthString = "November";

                break;

            case 12:

                monthString = "December";

                break;

            default:

                break;

        }
        return monthString;
    }

    /**
     * Same numbering as getMonthEng; April's name contains an escaped zero-width joiner character.
     */
    public String getMonthSin(int month) {
        String monthString = "";
        switch (month) {

            case 1:

                monthString = "ජනවාරි";

                break;

            case 2:

                monthString = "පෙබවාරි";

                break;

            case 3:

                monthString = "මාර්තු";

                break;

            case 4:

                monthString = "අප්\u200dරේල්";

                break;

            case 5:

                monthString = "මැයි";

                break;

            case 6:

                monthString = "ජුනි";

                break;

            case 7:

                monthString = "ජූලි";

                break;

            case 8:

                monthString = "අගෝස්තු";

                break;

            case 9:

                monthString = "සැප්තැම්බර්";

                break;

            case 10:

                monthString = "ඔක්තෝබර්";

                break;

            case 11:

                monthString = "නොවැම්බර්";

                break;

            case 12:

                monthString = "දෙසැම්බර්";

                break;

            default:

                break;

        }
        return monthString;
    }


}
