/*
 * Stand-in for the app's API server, which cannot be had here: the in-memory state behind
 * StubServer (users, wallets, invoices, tickets, tokens), seeded from stubs/data/seed.json, and
 * the work of each endpoint of the app's network/api interfaces. Replies carry the JSON keys that
 * the app's model classes read.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.selbeto.afghanhawale.datetime.PersianCalendarUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class Store {

    static final Gson GSON = new GsonBuilder()
            .serializeNulls()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create();

    private static final String INVALID = "اطلاعات ارسالی نامعتبر می باشد";
    private static final String LOW_BALANCE = "موجودی کیف پول کافی نمی باشد";
    private static final String AGENTS_ONLY = "این بخش فقط برای نمایندگان است";
    private static final String PENDING = "در انتظار بررسی";

    /** An HTTP error status, answered with an empty body. */
    static class HttpError extends RuntimeException {
        final int code;

        HttpError(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }

    static class User {
        int UserId;
        String FirstName;
        String LastName;
        String Mobile;
        String Password;
        String Address;
        String Register;
        boolean IsAgent;
        /** The UserId of the agent whose client this user is, 0 for none. */
        int AgentId;
        Wallet Wallet;
        transient List<Invoice> invoices = new ArrayList<>();
        transient List<Ticket> tickets = new ArrayList<>();
        transient String notificationToken;

        String fullName() {
            return FirstName + " " + LastName;
        }
    }

    static class Wallet {
        String WalletId;
        String Name;
        BigDecimal Amount;
        List<WalletTransaction> WalletTransactions = new ArrayList<>();
    }

    static class WalletTransaction {
        String WalletTransactionId;
        String InvoiceId;
        /** Negative for a payment, positive for a receipt. */
        BigDecimal Amount;
        String Description;
        String FirstUpdatePersian;
        Date FirstUpdate;
        /** The currencies and their rates when the transaction was made. */
        JsonArray Currencyes;
    }

    static class Ticket {
        String TicketId;
        String Title;
        int Status;
        String StatusName;
        String LastUpdate;
        int Level;
        String LevelName;
        List<TicketMessage> Messages = new ArrayList<>();
        transient long amount;
        transient byte[] receipt;
    }

    static class TicketMessage {
        String TicketMeesageId;
        String Body;
        String LastUpdate;
        String FullName;
        String Side;
        String UserId;
    }

    /** A product purchase (product set) or a currency transfer (transfer set). */
    static class Invoice {
        String number;
        String name;
        int status;
        String statusName;
        String description;
        Date date;
        BigDecimal total;
        JsonObject product;
        Transfer transfer;
    }

    static class Transfer {
        JsonObject exchange;
        String exchangeId;
        long amountToman;
        long amountOtherCurrency;
        String currencyName;
        String senderName;
        String receiverName;
        String fatherName;
    }

    private static class Session {
        final User user;
        final long expires;

        Session(User user, long expires) {
            this.user = user;
            this.expires = expires;
        }
    }

    final JsonArray categories;
    final JsonArray currencies;
    final JsonArray exchanges;
    final JsonArray cardBanks;
    final JsonObject app;
    private final List<User> users = new ArrayList<>();
    private final Map<String, JsonObject> products = new HashMap<>();
    private final Set<String> inactiveProducts = new HashSet<>();
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, User> refreshTokens = new HashMap<>();
    private int nextUserId = 1;
    private int nextTransactionId = 1;
    private int nextInvoice = 1001;
    private int nextTicketId = 1;

    Store(Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        categories = seed.getAsJsonArray("Categories");
        currencies = seed.getAsJsonArray("Currencies");
        exchanges = seed.getAsJsonArray("Exchanges");
        cardBanks = seed.getAsJsonArray("CardBanks");
        app = seed.getAsJsonObject("App");
        indexProducts(categories);
        for (JsonElement e : seed.getAsJsonArray("Users")) {
            User user = GSON.fromJson(e, User.class);
            List<WalletTransaction> seeded = user.Wallet.WalletTransactions;
            user.Wallet.WalletId = String.valueOf(user.UserId);
            user.Wallet.Amount = BigDecimal.ZERO;
            user.Wallet.WalletTransactions = new ArrayList<>();
            for (WalletTransaction t : seeded) {
                record(user, t.Amount, t.Description, "", t.FirstUpdate);
            }
            users.add(user);
            nextUserId = Math.max(nextUserId, user.UserId + 1);
        }
        // Seed purchases go through Cart/Shop, so they leave an invoice and a wallet debit.
        for (JsonElement e : seed.getAsJsonArray("Orders")) {
            JsonObject order = e.getAsJsonObject();
            JsonObject reply = shop(byMobile(str(order, "Mobile")), order);
            if (reply.get("Status").getAsInt() != 1) {
                throw new IllegalStateException("Seed order refused: " + order);
            }
        }
        // Seed transfers go through Cart/Exchange in the same way.
        for (JsonElement e : seed.getAsJsonArray("Transfers")) {
            JsonObject transfer = e.getAsJsonObject();
            if (exchange(byMobile(str(transfer, "Mobile")), transfer).get("Status").getAsInt() != 1) {
                throw new IllegalStateException("Seed transfer refused: " + transfer);
            }
        }
    }

    /** Indexes the products of the tree and takes the seed-only Active flag off them. */
    private void indexProducts(JsonArray list) {
        for (JsonElement e : list) {
            JsonObject category = e.getAsJsonObject();
            for (JsonElement p : category.getAsJsonArray("Products")) {
                JsonObject product = p.getAsJsonObject();
                String id = product.get("ProductId").getAsString();
                JsonElement active = product.remove("Active");
                if (active != null && !active.getAsBoolean()) {
                    inactiveProducts.add(id);
                }
                products.put(id, product);
            }
            indexProducts(category.getAsJsonArray("Childs"));
        }
    }

    // Account

    User authenticate(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        String token = authorization.substring("Bearer ".length()).trim();
        Session session = accessTokens.get(token);
        if (session != null && System.currentTimeMillis() >= session.expires) {
            accessTokens.remove(token);
            return null;
        }
        return session == null ? null : session.user;
    }

    JsonObject login(JsonObject request) {
        User user = byMobile(str(request, "UserName"));
        if (user == null || !user.Password.equals(str(request, "Password"))) {
            return accessToken(-1, "نام کاربری یا رمز عبور اشتباه است", null, null, false);
        }
        return issueTokens(user);
    }

    /**
     * A refresh token stays good once issued: BearerTokenAuthenticator starts a refresh for each
     * 401 it meets before the first refresh returns, all with the same token.
     */
    JsonObject refresh(JsonObject request) {
        User user = refreshTokens.get(String.valueOf(str(request, "RefreshToken")));
        if (user == null) {
            return accessToken(-1, "نشست شما منقضی شده است، دوباره وارد شوید", null, null, false);
        }
        return issueTokens(user);
    }

    private JsonObject issueTokens(User user) {
        long lifetime = Long.getLong("stub.token.lifetime.seconds", 3600);
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Session(user, System.currentTimeMillis() + lifetime * 1000));
        refreshTokens.put(refresh, user);
        return accessToken(1, "خوش آمدید " + user.fullName(), access, refresh, user.IsAgent);
    }

    private static JsonObject accessToken(int status, String message, String access, String refresh, boolean agent) {
        return obj("Status", status, "Message", message, "AccessToken", access, "RefreshToken", refresh,
                "IsAgent", agent);
    }

    JsonObject register(JsonObject request) {
        return addUser(str(request, "firstName"), str(request, "lastName"), str(request, "mobile"),
                str(request, "password"), 0);
    }

    JsonObject profile(User user) {
        return obj("Avater", "", "FirstName", user.FirstName, "LastName", user.LastName, "Mobile", user.Mobile);
    }

    JsonObject changePassword(User user, JsonObject request) {
        if (!user.Password.equals(str(request, "CurrentPassword"))) {
            return status(-1, "رمز عبور فعلی اشتباه است", null);
        }
        String password = str(request, "NewPassword");
        if (blank(password) || !password.equals(str(request, "ConfirmPassword"))) {
            return status(-1, "رمز عبور جدید با تکرار آن یکسان نیست", null);
        }
        user.Password = password;
        return status(1, "رمز عبور با موفقیت تغییر کرد", null);
    }

    private JsonObject addUser(String firstName, String lastName, String mobile, String password, int agentId) {
        if (blank(firstName) || blank(lastName) || blank(mobile) || blank(password)) {
            return status(-1, "لطفا همه موارد را وارد نمایید", null);
        }
        if (byMobile(mobile) != null) {
            return status(-1, "این شماره موبایل قبلا ثبت شده است", null);
        }
        User user = new User();
        user.UserId = nextUserId++;
        user.FirstName = firstName.trim();
        user.LastName = lastName.trim();
        user.Mobile = mobile.trim();
        user.Password = password;
        user.Address = "";
        user.Register = persian(new Date());
        user.AgentId = agentId;
        user.Wallet = new Wallet();
        user.Wallet.WalletId = String.valueOf(user.UserId);
        user.Wallet.Name = "کیف پول";
        user.Wallet.Amount = BigDecimal.ZERO;
        users.add(user);
        return status(1, "ثبت نام با موفقیت انجام شد", String.valueOf(user.UserId));
    }

    // Agent

    JsonObject addClient(User agent, JsonObject request) {
        if (!agent.IsAgent) {
            return status(-1, AGENTS_ONLY, null);
        }
        return addUser(str(request, "FirstName"), str(request, "LastName"), str(request, "Mobile"),
                str(request, "Password"), agent.UserId);
    }

    JsonArray listClients(User agent) {
        if (!agent.IsAgent) {
            throw new HttpError(403);
        }
        JsonArray list = new JsonArray();
        for (User user : users) {
            if (user.AgentId == agent.UserId) {
                list.add(client(user));
            }
        }
        return list;
    }

    JsonObject clientProfile(User agent, String userId) {
        return client(clientOf(agent, userId));
    }

    JsonElement clientWallet(User agent, String userId) {
        return GSON.toJsonTree(clientOf(agent, userId).Wallet);
    }

    /** A positive Amount moves it from the agent's wallet to the client's, a negative one back. */
    JsonObject charge(User agent, JsonObject request) {
        if (!agent.IsAgent) {
            return status(-1, AGENTS_ONLY, null);
        }
        User client = null;
        for (User user : users) {
            if (user.AgentId == agent.UserId && user.UserId == intOf(request, "UserId")) {
                client = user;
            }
        }
        BigDecimal amount = numberOf(request, "Amount").setScale(2, RoundingMode.HALF_UP);
        if (client == null || amount.signum() == 0) {
            return status(-1, INVALID, null);
        }
        User from = amount.signum() > 0 ? agent : client;
        User to = amount.signum() > 0 ? client : agent;
        if (from.Wallet.Amount.compareTo(amount.abs()) < 0) {
            return status(-3, LOW_BALANCE, null);
        }
        String description = blank(str(request, "Description")) ? "" : " - " + str(request, "Description");
        Date now = new Date();
        record(from, amount.abs().negate(), "انتقال به " + to.fullName() + description, "", now);
        record(to, amount.abs(), "دریافت از " + from.fullName() + description, "", now);
        return status(1, amount.signum() > 0 ? "کیف پول مشتری شارژ شد" : "از کیف پول مشتری برداشت شد", null);
    }

    private User clientOf(User agent, String userId) {
        if (!agent.IsAgent) {
            throw new HttpError(403);
        }
        for (User user : users) {
            if (user.AgentId == agent.UserId && String.valueOf(user.UserId).equals(userId)) {
                return user;
            }
        }
        throw new HttpError(404);
    }

    private static JsonObject client(User user) {
        return obj("UserId", user.UserId, "FirstName", user.FirstName, "LastName", user.LastName,
                "Mobile", user.Mobile, "Address", user.Address, "Register", user.Register,
                "Blance", user.Wallet.Amount.floatValue());
    }

    // Cart

    /**
     * Cost rule, as the app works it out: for input types 0 to 5 the app sends Quantity 1 and
     * shows the product's Price as the amount to pay (FragmentPaymentProduct), so they cost
     * Price x Quantity; for the credit type 6 Quantity is the credit bought (10 to 1000) and the
     * amount is Quantity / Price, rounded half up to 2 places like the app's Decimal.divide
     * (FragmentShippingProduct). Prices and wallets are in the base currency (Rate 1).
     */
    JsonObject shop(User user, JsonObject request) {
        String productId = str(request, "ProductId");
        JsonObject product = products.get(productId);
        int quantity = intOf(request, "Quantity");
        if (product == null || quantity <= 0) {
            return status(-1, INVALID, null);
        }
        if (inactiveProducts.contains(productId)) {
            return status(-2, "محصول غیر فعال می باشد", null);
        }
        int inputType = product.get("InputType").getAsInt();
        String target = inputType == 5 ? str(request, "Address") : str(request, "Number");
        if (blank(target)) {
            return status(-1, INVALID, null);
        }
        BigDecimal price = product.get("Price").getAsBigDecimal();
        BigDecimal cost = inputType == 6
                ? BigDecimal.valueOf(quantity).divide(price, 2, RoundingMode.HALF_UP)
                : price.multiply(BigDecimal.valueOf(quantity));
        if (user.Wallet.Amount.compareTo(cost) < 0) {
            return status(-3, LOW_BALANCE, null);
        }
        String name = product.get("Name").getAsString();
        String comment = str(request, "Comment");
        String description = (inputType == 5 ? "آدرس: " : "شماره: ") + target.trim()
                + (blank(comment) ? "" : " - " + comment.trim());
        Invoice invoice = addInvoice(user, name, cost, description);
        invoice.product = product;
        record(user, cost.negate(), "خرید " + name + " - " + description, invoice.number, invoice.date);
        return status(1, persian(invoice.date), invoice.number);
    }

    /**
     * Records the transfer with a pending invoice. It does not touch the wallet: the app's
     * exchange steps (FragmentShippingExchange, FragmentPaymentExchange,
     * FragmentConfirmationExchange) neither check, show nor refresh the wallet, unlike the
     * product checkout, so the transfer is settled at the chosen exchange office.
     */
    JsonObject exchange(User user, JsonObject request) {
        JsonObject office = find(exchanges, "ExchangeId", str(request, "ExchangeId"));
        JsonObject currency = find(currencies, "CurrencyId", str(request, "CurrencyId"));
        Transfer transfer = new Transfer();
        transfer.amountToman = longOf(request, "AmountToman");
        transfer.amountOtherCurrency = longOf(request, "AmountOtherCurrency");
        transfer.senderName = str(request, "SenderName");
        transfer.receiverName = str(request, "ReceiverName");
        transfer.fatherName = str(request, "FatherName");
        if (office == null || currency == null || transfer.amountToman <= 0 || transfer.amountOtherCurrency <= 0
                || blank(transfer.senderName) || blank(transfer.receiverName) || blank(transfer.fatherName)) {
            return status(-1, INVALID, null);
        }
        transfer.exchange = office;
        transfer.exchangeId = office.get("ExchangeId").getAsString();
        transfer.currencyName = currency.get("Name").getAsString();
        String description = str(request, "Description");
        Invoice invoice = addInvoice(user, "حواله ارزی به " + transfer.receiverName,
                BigDecimal.valueOf(transfer.amountToman), description == null ? "" : description);
        invoice.transfer = transfer;
        return status(1, persian(invoice.date), invoice.number);
    }

    private Invoice addInvoice(User user, String name, BigDecimal total, String description) {
        Invoice invoice = new Invoice();
        invoice.number = String.valueOf(nextInvoice++);
        invoice.name = name;
        invoice.status = 0;
        invoice.statusName = PENDING;
        invoice.description = description;
        invoice.date = new Date();
        invoice.total = total;
        user.invoices.add(invoice);
        return invoice;
    }

    // Invoices and transfers

    JsonArray invoices(User user) {
        JsonArray list = new JsonArray();
        for (Invoice i : user.invoices) {
            list.add(obj("Name", i.name, "Valuel", i.number, "Status", i.status, "StatusName", i.statusName,
                    "Description", i.description, "FirstUpdatePersian", persian(i.date), "FirstUpdate", i.date,
                    "Product", i.product));
        }
        return list;
    }

    JsonObject invoice(User user, String number) {
        for (Invoice i : user.invoices) {
            if (i.number.equals(number)) {
                return invoiceFast(i, true);
            }
        }
        throw new HttpError(404);
    }

    JsonArray currencyTransfers(User user) {
        JsonArray list = new JsonArray();
        for (Invoice i : user.invoices) {
            if (i.transfer != null) {
                list.add(transfer(i, true));
            }
        }
        return list;
    }

    /** The transfer and the invoice name each other; only the outer one carries the inner. */
    private static JsonObject invoiceFast(Invoice i, boolean withTransfer) {
        JsonObject product = i.product == null ? null
                : obj("Name", i.product.get("Name"), "Price", i.product.get("Price"));
        return obj("Total", i.total, "Number", i.number, "FirstUpdate", persian(i.date), "Status", i.status,
                "StatusName", i.statusName, "Product", product,
                "CurrencyTransfer", withTransfer && i.transfer != null ? transfer(i, false) : null);
    }

    private static JsonObject transfer(Invoice i, boolean withInvoice) {
        Transfer t = i.transfer;
        return obj("Invoice", withInvoice ? invoiceFast(i, false) : null, "Exchange", t.exchange,
                "ExchangeId", t.exchangeId, "LastUpdate", persian(i.date), "AmountToman", t.amountToman,
                "AmountOtherCurrency", t.amountOtherCurrency, "CurrencyName", t.currencyName,
                "SenderName", t.senderName, "ReceiverName", t.receiverName);
    }

    // CRM, currency, notification, wallet

    /** A wallet charge request: the receipt image with its amount and description, as a ticket. */
    JsonObject addTicket(User user, Map<String, byte[]> parts) {
        long amount;
        try {
            amount = Long.parseLong(text(parts.get("amount")).trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        byte[] receipt = parts.get("file");
        if (amount <= 0 || receipt == null || receipt.length == 0) {
            return status(-1, "مبلغ و تصویر رسید را وارد نمایید", null);
        }
        String now = persian(new Date());
        Ticket ticket = new Ticket();
        ticket.TicketId = String.valueOf(nextTicketId++);
        ticket.Title = "درخواست شارژ کیف پول به مبلغ " + amount;
        ticket.Status = 0;
        ticket.StatusName = PENDING;
        ticket.LastUpdate = now;
        ticket.Level = 1;
        ticket.LevelName = "عادی";
        ticket.amount = amount;
        ticket.receipt = receipt;
        TicketMessage message = new TicketMessage();
        message.TicketMeesageId = ticket.TicketId + "-1";
        message.Body = text(parts.get("description"));
        message.LastUpdate = now;
        message.FullName = user.fullName();
        message.Side = "User";
        message.UserId = String.valueOf(user.UserId);
        ticket.Messages.add(message);
        user.tickets.add(ticket);
        return status(1, "درخواست شما ثبت شد", ticket.TicketId);
    }

    JsonObject currency(String id) {
        JsonObject currency = find(currencies, "CurrencyId", id);
        if (currency == null) {
            throw new HttpError(404);
        }
        return currency;
    }

    JsonObject notification(User user, String body) {
        user.notificationToken = body;
        return status(1, "ثبت شد", null);
    }

    private void record(User user, BigDecimal amount, String description, String invoiceId, Date date) {
        WalletTransaction t = new WalletTransaction();
        t.WalletTransactionId = String.valueOf(nextTransactionId++);
        t.InvoiceId = invoiceId;
        t.Amount = amount;
        t.Description = description;
        t.FirstUpdatePersian = persian(date);
        t.FirstUpdate = date;
        t.Currencyes = currencies.deepCopy();
        user.Wallet.WalletTransactions.add(t);
        user.Wallet.Amount = user.Wallet.Amount.add(amount);
    }

    // Helpers

    private User byMobile(String mobile) {
        for (User user : users) {
            if (mobile != null && user.Mobile.equals(mobile.trim())) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A Status reply: {Status, Message, Data, Url}. */
    static JsonObject status(int status, String message, String data) {
        return obj("Status", status, "Message", message, "Data", data, "Url", null);
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    /** The date as the app shows it, in the Persian calendar: 1403/05/12 14:30. */
    static String persian(Date date) {
        LocalDateTime time = LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
        // Day 0 of the epoch, 1970-01-01, is Julian day 2440588.
        long p = PersianCalendarUtils.julianToPersian(time.toLocalDate().toEpochDay() + 2440588);
        return String.format("%d/%02d/%02d %02d:%02d", p >> 16, ((p >> 8) & 0xFF) + 1, p & 0xFF,
                time.getHour(), time.getMinute());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static long longOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static BigDecimal numberOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    private static String text(byte[] part) {
        return part == null ? "" : new String(part, StandardCharsets.UTF_8);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
