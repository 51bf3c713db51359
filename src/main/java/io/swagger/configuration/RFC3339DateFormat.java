package io.swagger.configuration;

import com.fasterxml.jackson.databind.util.StdDateFormat;

import java.text.FieldPosition;
import java.util.Date;

public class RFC3339DateFormat extends StdDateFormat {
    private static final long serialVersionUID = 1L;

    // Same as StdDateFormat, but always with the colon in the zone offset: 2017-07-21T17:32:28.000+00:00
    public RFC3339DateFormat() {
        super();
        _lenient = Boolean.TRUE;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
        return super.withColonInTimeZone(true).format(date, toAppendTo, fieldPosition);
    }

    @Override
    public RFC3339DateFormat clone() {
        return new RFC3339DateFormat();
    }
}
