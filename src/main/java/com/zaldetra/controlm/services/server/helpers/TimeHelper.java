package com.zaldetra.controlm.services.server.helpers;

import com.zaldetra.controlm.services.server.utils.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Month and weekday conversions plus date formatting helpers; several formats are fixed to UTC or
 * GMT.
 */
public class TimeHelper
{
	static final Logger log = LoggerFactory.getLogger(TimeHelper.class.getName());
	private static final Map<String, Integer> monthsNameToNumberMap;
	private static final Map<Integer, String> monthsNumberToNameMap;
	public static final String GSR_DATE_TIME_FORMAT = "yyyyMMddHHmmss";
	/**
	 * Shared SimpleDateFormat instance; it is not thread-safe, so it is used under its own lock. It
	 * has no time zone set, so it formats in the JVM default zone.
	 */
	public static SimpleDateFormat archiveJsonDateFormat = new SimpleDateFormat("yyyy-MM-dd"
			+ " HH:mm:ss a");

	static
	{
		Map<String, Integer> nameToNumber = new HashMap<>();
		Map<Integer, String> numberToName = new HashMap<>();
		putInMaps("JAN", 1, nameToNumber, numberToName);
		putInMaps("FEB", 2, nameToNumber, numberToName);
		putInMaps("MAR", 3, nameToNumber, numberToName);
		putInMaps("APR", 4, nameToNumber, numberToName);
		putInMaps("MAY", 5, nameToNumber, numberToName);
		putInMaps("JUN", 6, nameToNumber, numberToName);
		putInMaps("JUL", 7, nameToNumber, numberToName);
		putInMaps("AUG", 8, nameToNumber, numberToName);
		putInMaps("SEP", 9, nameToNumber, numberToName);
		putInMaps("OCT", 10, nameToNumber, numberToName);
		putInMaps("NOV", 11, nameToNumber, numberToName);
		putInMaps("DEC", 12, nameToNumber, numberToName);
		monthsNameToNumberMap = Collections.unmodifiableMap(nameToNumber);
		monthsNumberToNameMap = Collections.unmodifiableMap(numberToName);
	}

	private static void putInMaps(String mName, int mNum, Map<String, Integer> m1, Map<Integer, String> m2)
	{
		m1.put(mName, mNum);
		m2.put(mNum, mName);
	}

	public static Integer getMonthNumber(String mmmStr)
	{
		// Lookup is case-sensitive and only accepts upper-case names such as "JAN"; anything else
		// returns null.
		Integer i = monthsNameToNumberMap.get(mmmStr);
		if (i == null)
		{
			log.error("Bad 3-letter month {}", mmmStr);
		}
		return i;
	}

	/**
	 * @param monthNumber
	 *            Jan is 1, Dec is 12.
	 * @return The 3 letter name, or null if unable to translate
	 */
	public static String getMonthName(int monthNumber)
	{
		String i = monthsNumberToNameMap.get(monthNumber);
		if (i == null)
		{
			log.error("Bad month number {}", monthNumber);
		}
		return i;
	}

	/**
	 * translate User days expression to PB expression.
	 */
	public static String translateUserExpressionToPB(String userDayExpression, int startDay)
	{
		// The first weekday found wins in SUN..SAT order, so "ALL" is only used when no weekday
		// name is present.
		String weekDayStr = extractDayFromUserExpression(userDayExpression);
		if (weekDayStr == null)
		{
			return userDayExpression;
		}

		if ("*".equals(weekDayStr))
		{
			// Every "ALL" in the expression is replaced, not just the first.
			return userDayExpression.replace("ALL", "*");
		}

		Integer dayDefaultNumber = getDayDefaultNumber(weekDayStr);
		// Shifts the default numbering by the week start; THU (5) with startDay 2 gives
		// (5-2+1+7)%7 = 4. The +7 keeps the sum non-negative for startDay up to 7.
		int val = (dayDefaultNumber - startDay + 1 + 7) % 7;

		return userDayExpression.replace(weekDayStr, Integer.toString(val));
	}

	/**
	 * translate PB days expression to User expression.
	 */
	public static String translatePbToUserExpression(String pbDayExpression, int startDay)
	{
		// Only expressions of these shapes are converted; anything else is returned unchanged.
		if (Utils.DoesMatchExpression("^([+-<>]\\d|\\d|(D\\dW\\d)|([+-]?[DL]\\*P.))$", pbDayExpression))
		{
			Pattern pattern = Pattern.compile("^([+-<>]?[DL]?(\\d|\\*)([WP](.))?)$");
			Matcher match = pattern.matcher(pbDayExpression);
			if (match.find())
			{
				// Group 2 is a single digit or "*"; "*" maps to -1 and becomes "ALL".
				Integer weekDay = extractDayFromPbExpression(match.group(2));
				if (weekDay < 0)
				{
					return pbDayExpression.replaceFirst("\\*", "ALL");
				}
				// Inverse of the forward shift: 4 with startDay 2 gives (4+2-1+7)%7 = 5, which is
				// THU.
				int val = (weekDay + startDay - 1 + 7) % 7;
				// Replaces the first occurrence of the digit, which can hit a digit before the
				// weekday such as the one after D.
				return pbDayExpression.replaceFirst(weekDay.toString(), getDayDefaultStr(val));
			}
		}
		return pbDayExpression;
	}

	/**
	 * this function parses the week day expression to a 3 characters weekday.
	 *
	 * @param weekDayExpression
	 * @return get String for 3 chars week day.
	 */
	private static String extractDayFromUserExpression(String weekDayExpression)
	{
		if (weekDayExpression.contains("SUN"))
		{
			return "SUN";
		}
		if (weekDayExpression.contains("MON"))
		{
			return "MON";
		}
		if (weekDayExpression.contains("TUE"))
		{
			return "TUE";
		}
		if (weekDayExpression.contains("WED"))
		{
			return "WED";
		}
		if (weekDayExpression.contains("THU"))
		{
			return "THU";
		}
		if (weekDayExpression.contains("FRI"))
		{
			return "FRI";
		}
		if (weekDayExpression.contains("SAT"))
		{
			return "SAT";
		}
		if (weekDayExpression.contains("ALL"))
		{
			return "*";
		}
		return null;
	}

	/**
	 * this function parses the week day expression to a PB expected week day.
	 */
	private static Integer extractDayFromPbExpression(String weekDayExpression)
	{
		// Digits are tested from 0 upward and the first contained one is returned.
		if (weekDayExpression.contains("0"))
		{
			return 0;
		}
		if (weekDayExpression.contains("1"))
		{
			return 1;
		}
		if (weekDayExpression.contains("2"))
		{
			return 2;
		}
		if (weekDayExpression.contains("3"))
		{
			return 3;
		}
		if (weekDayExpression.contains("4"))
		{
			return 4;
		}
		if (weekDayExpression.contains("5"))
		{
			return 5;
		}
		if (weekDayExpression.contains("6"))
		{
			return 6;
		}
		if (weekDayExpression.contains("7"))
		{
			return 7;
		}
		if (weekDayExpression.contains("*"))
		{
			return -1;
		}

		return null;
	}

	/**
	 * The CTM PB (Protobuf) thrift code defaults the day of time format of
	 * time options using a default weekday. the string names the weekday
	 * is translated to a PB expected integer (SAT->0, SUN->1)
	 */
	private static Integer getDayDefaultNumber(String weekdayStr)
	{
		// SAT is 0 so the numbering matches modulo 7 arithmetic; an unknown name returns null.
		switch (weekdayStr)
		{
			case "SUN":
				return 1;
			case "MON":
				return 2;
			case "TUE":
				return 3;
			case "WED":
				return 4;
			case "THU":
				return 5;
			case "FRI":
				return 6;
			case "SAT":
				return 0;
		}
		return null;
	}

	/**
	 * The CTM PB (Protobuf) thrift code defaults the day of time format of
	 * time options using a default weekday. This function translates the default
	 * number for a weekday to it's string name.
	 */
	private static String getDayDefaultStr(int weekday)
	{
		switch (weekday)
		{
			case -1:
				return "ALL";
			case 1:
				return "SUN";
			case 2:
				return "MON";
			case 3:
				return "TUE";
			case 4:
				return "WED";
			case 5:
				return "THU";
			case 6:
				return "FRI";
			case 0:
				return "SAT";
		}
		return null;
	}

	/**
	 * @param dateStr
	 *            The date string to translate
	 * @param fromFormat
	 *            The format of the date string to translate
	 * @param toFormat
	 *            The format to translate to
	 * @return The translated date string, or an empty string if given an empty
	 *         string as input.
	 * @throws ParseException
	 *             on bad date format
	 */
	public static String translateDateString(String dateStr, String fromFormat, DateFormat toFormat) throws ParseException
	{
		return translateDateString(dateStr, new SimpleDateFormat(fromFormat), toFormat);
	}

	/**
	 * @param dateStr
	 *            The date string to translate
	 * @param fromFormat
	 *            The format of the date string to translate
	 * @param toFormat
	 *            The format to translate to
	 * @return The translated date string, or an empty string if given an empty
	 *         string as input.
	 * @throws ParseException
	 *             on bad date format
	 */
	public static String translateDateString(String dateStr, DateFormat fromFormat, String toFormat)
			throws ParseException
	{
		return translateDateString(dateStr, fromFormat, new SimpleDateFormat(toFormat));
	}

	/**
	 * @param dateStr
	 *            The date string to translate
	 * @param fromFormat
	 *            The format of the date string to translate
	 * @param toFormat
	 *            The format to translate to
	 * @return The translated date string, or an empty string if given an empty
	 *         string as input.
	 * @throws ParseException
	 *             on bad date format
	 */
	public static String translateDateString(String dateStr, DateFormat fromFormat, DateFormat toFormat)
			throws ParseException
	{
		String newFormatStr = "";
		// An empty input gives an empty result; a null input throws.
		if (!dateStr.isEmpty())
		{
			Date d = fromFormat.parse(dateStr);
			newFormatStr = toFormat.format(d);
		}
		return newFormatStr;
	}

	/**
	 * Converts a datetime to an ISO-8601 string of the UTC local date-time.
	 * @param milliSeconds a date/time stored as milliseconds from the Unix Epoch Time (midnight, January 1, 1970 (UTC)).
	 * @return a formatted date string.
	 */
	public static String ConvertMilliSecondsToFormattedDate(long milliSeconds)
	{
		Instant date = Instant.ofEpochMilli(milliSeconds);
		LocalDateTime utc = LocalDateTime.ofInstant(date, ZoneOffset.UTC);
		// LocalDateTime.toString drops trailing zero fields, so the output length varies, e.g.
		// "1970-01-01T00:00" for 0.
		return utc.toString();
	}

	/**
	 * @return the current date in the GSR format (yyyyMMddHHmmss)
	 */
	public static String getCurrentDate15chars()
	{
		DateFormat df = new SimpleDateFormat(GSR_DATE_TIME_FORMAT);
		return (df.format(new Date()));

	}

	/**
	 * Checks if a date string is formatted as given format.
	 * @param format Date format to check against (i.e. yyyyMMdd)
	 * @param date Date string to check format with
	 * @return True if date is in correct format, else false
	 */
	public static boolean isValidFormat(String format, String date)
	{
		try
		{
			// Built per call, so any pattern string is accepted; an invalid pattern throws
			// IllegalArgumentException, which is not caught here.
			DateTimeFormatter df = DateTimeFormatter.ofPattern(format);
			df.parse(date);
			return true;
		}
		catch (DateTimeParseException pe)
		{
			log.error("Bad date format", pe);
			log.error("date {} does not match format {}", date, format);
			return false;
		}
	}

	/**
	 * @return a date format for the Protobuff thrift calls, always takes UTC dates.
	 */
	public static SimpleDateFormat createProtoDateFormat()
	{
		SimpleDateFormat utcDateFormat = new SimpleDateFormat("yyyyMMddHHmmss'UTC'");
		utcDateFormat.setTimeZone(TimeZone.getTimeZone(ZoneOffset.UTC));
		return utcDateFormat;
	}

	/**
	 * @return the date format for all REST outputs. Assumes all dates are in
	 * UTC
	 */
	public static SimpleDateFormat createJsonDateFormat()
	{
		SimpleDateFormat utcDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		utcDateFormat.setTimeZone(TimeZone.getTimeZone(ZoneOffset.UTC));
		return utcDateFormat;
	}

	/**
	 * GSR Stores all datetime values in the GMT TimeZone
	 */
	public static String jsonDateFormatFromGSRFormatInGMT(String gsrDateTimeInGTM) throws ParseException
	{
		SimpleDateFormat sdf = new SimpleDateFormat(GSR_DATE_TIME_FORMAT);
		// Parsed in GMT so the JSON output, also UTC, keeps the same wall-clock time.
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
		return createJsonDateFormat().format(sdf.parse(gsrDateTimeInGTM));
	}

	public static String getFormattedDateStrFromMSStr(String ms)
	{
		if (StringUtils.isNotBlank(ms))
		{
			// Non-numeric text throws NumberFormatException; null and blank input is returned
			// unchanged.
			long msLong = Long.parseLong(ms);
			Date date = new Date(msLong);
			synchronized (archiveJsonDateFormat)
			{
				return archiveJsonDateFormat.format(date);
			}
		}
		else
		{
			return ms;
		}
	}
}
