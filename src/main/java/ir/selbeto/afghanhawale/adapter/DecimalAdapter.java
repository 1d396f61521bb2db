/*
 * Lets Gson read and write Decimal values as JSON numbers, writing through Decimal.toBigDecimal
 * and reading the element as a BigDecimal.
 */
package ir.selbeto.afghanhawale.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import ir.selbeto.afghanhawale.math.Decimal;

import java.lang.reflect.Type;

public class DecimalAdapter implements JsonDeserializer<Decimal>, JsonSerializer<Decimal> {
    @Override
    public JsonElement serialize(Decimal src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.toBigDecimal());
    }

    @Override
    public Decimal deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // toPlainString avoids exponent notation, so a JSON value such as 1E+3 reaches Decimal.of
        // as "1000".
        return Decimal.of(json.getAsBigDecimal().toPlainString());
    }
}
