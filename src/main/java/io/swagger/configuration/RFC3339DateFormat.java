/*
 * Formats and parses dates by passing each call to a Jackson StdDateFormat set to UTC with a colon
 * in the offset, giving +00:00 rather than +0000.
 */
package io.swagger.configuration;

import com.fasterxml.jackson.databind.util.StdDateFormat;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Dates as RFC 3339 text in UTC, e.g. 2024-05-01T10:15:30.000+00:00.
 */
public class RFC3339DateFormat extends DateFormat {
  private static final long serialVersionUID = 1L;

  private final StdDateFormat fmt = new StdDateFormat()
          .withTimeZone(TimeZone.getTimeZone("UTC"))
          .withColonInTimeZone(true);

  public RFC3339DateFormat() {
    // The inherited calendar field is filled because DateFormat methods such as setTimeZone use it
    // and would otherwise meet null.
    this.calendar = new GregorianCalendar();
  }

  @Override
  public Date parse(String source, ParsePosition pos) {
    return fmt.parse(source, pos);
  }

  @Override
  public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
    return fmt.format(date, toAppendTo, fieldPosition);
  }

  @Override
  public Object clone() {
    return this;
  }
}
