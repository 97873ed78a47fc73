/*
 * Formats a duration in milliseconds as MM:SS below one hour and HH:MM:SS from one hour on, with
 * formatTwoDigits padding each field to two digits.
 */
package unnamed;

public class TimeFormatter {

	/**
	 * 格式化数字为2位数，不足两位数前面补0
	 * 
	 * @param value
	 * @return
	 */
	private static String formatTwoDigits(int value) {
		String result;
		// Zero and negative values both give "00"; values of 100 or more keep all their digits.
		if (value > 0) {
			if (value < 10) {
				result = "0" + value;
			} else {
				result = value + "";
			}
		} else {
			result = "00";
		}
		return result;
	}

	/**
	 * 输入需要format的时间，不规范时间
	 * 
	 * @param time
	 *            - format之前的时间，一般是ms
	 * @return String : format之后的时间，以 H:MM:SS格式返回
	 */
	public static String formatDuration(int time) {
		String hms = null;

		String h = null, m = null, s = null;

		// 如果小于10秒
		if (time < (10 * 1000)) {

			// Below 10 seconds the seconds digit is padded by hand, e.g. 7,500 ms gives "00:07".
			s = "" + time % (60 * 1000) / 1000;

			hms = "00:" + "0" + s;

		} else if (time >= (10 * 1000) && time < (60 * 60 * 1000)) {

			// 计算出分
			m = formatTwoDigits(time % (60 * 60 * 1000) / (60 * 1000));

			// 秒数
			s = formatTwoDigits(time % (60 * 1000) / 1000);
			// Example: 125,000 ms gives 2 minutes and 5 seconds, so "02:05".
			hms = m + ":" + s;

		} else {

			// 计算出小时数
			h = formatTwoDigits((time / (60 * 60 * 1000)));

			// 计算出分
			m = formatTwoDigits((time % (60 * 60 * 1000) / (60 * 1000)));

			// 秒数
			s = formatTwoDigits((time % (60 * 1000) / 1000));

			// Example: 3,725,000 ms gives "01:02:05"; more than 99 hours keeps every digit.
			hms = h + ":" + m + ":" + s;
		}

		return hms;
	}

}
