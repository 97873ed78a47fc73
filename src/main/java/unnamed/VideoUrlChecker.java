/*
 * Decides whether a URL points to a video by its file extension, checking the whole URL when it
 * has no query and only the part before the first ? when it has one.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 判断一个链接是否是视频链接
 */
public class VideoUrlChecker {

	/**
	 * 判断是否是视频URL
	 * 
	 * @return
	 */
	public static boolean isVideoUrl(String url) {

		boolean isVideoUrl = false;

		if (!TextUtils.isEmpty(url)) {

			// Matching is case-sensitive: only .m3u8 and .mp4 are also accepted in upper case, so
			// "clip.MKV" is rejected.
			if ((!url.contains("?")
					&& (url.endsWith(".m3u8")
							|| url.endsWith(".mp4")
							|| url.endsWith(".M3U8")
							|| url.endsWith(".MP4")
							|| url.endsWith(".rtsp")

							|| url.endsWith(".rtmp")
							|| url.endsWith(".rmvb")
							|| url.endsWith(".flv")
							|| url.endsWith(".avi")
							|| url.endsWith(".3gp")
							|| url.endsWith(".ts")
							|| url.endsWith(".webm")
							|| url.endsWith(".ogv")
							|| url.endsWith(".asf")
							|| url.endsWith(".wmv")
							|| url.endsWith(".rm")
							|| url.endsWith(".rmvb")
							|| url.endsWith(".mov")
							|| url.endsWith(".mkv")))) {
				isVideoUrl = true;
			} else if (url.contains("?")) {

				// 查看"?"前面的链接是否是视频链接
				String newUrl = null;
				try {
					// indexOf finds the first ?, so "a.mp4?x=1" is tested as "a.mp4". A #fragment
					// is not stripped, so "a.mp4#t" fails in either branch.
					newUrl = url.substring(0, url.indexOf("?"));
				} catch (Exception e) {
					return isVideoUrl;
				}
				if (newUrl.endsWith(".m3u8") || newUrl.endsWith(".mp4") || newUrl.endsWith(".M3U8")
						|| newUrl.endsWith(".MP4")
						|| newUrl.endsWith(".rtsp")

						|| newUrl.endsWith(".rtmp")
						|| newUrl.endsWith(".rmvb")
						|| newUrl.endsWith(".flv")
						|| newUrl.endsWith(".avi")
						|| newUrl.endsWith(".3gp")
						|| newUrl.endsWith(".ts")
						|| newUrl.endsWith(".webm")
						|| newUrl.endsWith(".ogv")
						|| newUrl.endsWith(".asf")
						|| newUrl.endsWith(".wmv")
						|| newUrl.endsWith(".rm")
						|| newUrl.endsWith(".rmvb")
						|| newUrl.endsWith(".mov")
						|| newUrl.endsWith(".mkv")) {
					isVideoUrl = true;
				} else {
					isVideoUrl = false;
				}
			} else {
				isVideoUrl = false;
			}
		} else {
			isVideoUrl = false;
		}

		return isVideoUrl;
	}
}
