/*
 * Static pass-through helpers. Each method hands its arguments unchanged to one stream, collector,
 * map, list, set, TLS-session or Android network-policy call and returns that call's result, and
 * no state is kept between calls. The type tests pair with the casts: isExtendedSession guards
 * asExtendedSession and isSniHostName guards asSniHostName, because each cast throws
 * ClassCastException on any other type. The mapping and filtering wrappers are lazy and do nothing
 * until a terminal call such as collectStream runs.
 */
package com.github.ralmelia.spider.merge.XS.compat;

import android.security.NetworkSecurityPolicy;

import com.github.ralmelia.spider.merge.XS.o.EntryComparator;
import com.github.ralmelia.spider.merge.XS.functions.DefaultValueFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;
import java.util.function.UnaryOperator;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.net.ssl.ExtendedSSLSession;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SNIServerName;
import javax.net.ssl.SSLSession;

public abstract class StreamUtils {

    /**
     * True only for an SNIHostName. Any other SNIServerName subtype, and null, gives false.
     */
    public static boolean isSniHostName(Object obj) {
        return obj instanceof SNIHostName;
    }

    public static boolean testPredicate(Predicate predicate, Object element) {
        return predicate.test(element);
    }

    /**
     * Gives false for null and for a plain SSLSession.
     */
    public static boolean isExtendedSession(SSLSession session) {
        return session instanceof ExtendedSSLSession;
    }

    /**
     * The mapper runs only once a terminal operation pulls elements through the returned stream.
     */
    public static Stream mapStreamOf(Stream stream,
            Function mapper) {
        return stream.map(mapper);
    }

    /**
     * If element already has a value, that value is returned. Otherwise the value
     * DefaultValueFactory.INSTANCE makes from element is stored and returned; a null result stores
     * nothing.
     */
    public static Object computeIfAbsentDefault(Map map, Object element) {
        return map.computeIfAbsent(element, DefaultValueFactory.INSTANCE);
    }

    public static Object getFromSupplier(Supplier supplier) {
        return supplier.get();
    }

    public static Object applyUnary
            (UnaryOperator unaryOperator, Object arg) {
        return unaryOperator.apply(arg);
    }

    /**
     * Follows the same computeIfAbsent rules, with the caller's function making the missing value.
     */
    public static Object computeIfAbsentWith(
            Map map, Object element, Function function) {
        return map.computeIfAbsent(element, function);
    }

    /**
     * Collecting is terminal, so the stream cannot be used again afterwards.
     */
    public static Object collectStream(Stream stream,
            Collector collector) {
        return stream.collect(collector);
    }

    public static String getAsciiName(SNIHostName hostName) {
        return hostName.getAsciiName();
    }

    /**
     * Orders elements by ascending int key; equal keys compare as 0.
     */
    public static Comparator comparingInt(
            ToIntFunction keyExtractor) {
        return Comparator.comparingInt(keyExtractor);
    }

    /**
     * The list is empty when the peer asked for no server names.
     */
    public static List requestedServerNames(
            ExtendedSSLSession extendedSSLSession) {
        return extendedSSLSession.getRequestedServerNames();
    }

    public static Spliterator spliteratorOf(Iterator iterator) {
        // The iterator must yield distinct, non-null elements in a fixed order.
        return Spliterators.spliteratorUnknownSize(iterator,
                Spliterator.DISTINCT | Spliterator.ORDERED | Spliterator.NONNULL);
    }

    /**
     * The collector promises nothing about the list's type or whether it can be changed.
     */
    public static Collector toList() {
        return Collectors.toList();
    }

    public static Collector toCollection(
            Supplier collectionFactory) {
        return Collectors.toCollection(collectionFactory);
    }

    /**
     * The characteristics array is passed on as the varargs argument of Collector.of.
     */
    public static Collector
        collectorOf(Supplier supplier,
            BiConsumer accumulator, BinaryOperator combiner,
            Function finisher,
            Collector.Characteristics[] characteristics) {
        return Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }

    public static Collector collectingAndThen(
            Collector collector,
            Function finisher) {
        return Collectors.collectingAndThen(collector, finisher);
    }

    public static Stream streamOfList(
            List list) {
        return list.stream();
    }

    /**
     * The false flag makes the stream sequential.
     */
    public static Stream streamOfSpliterator(
            Spliterator spliterator) {
        return StreamSupport.stream(spliterator, false);
    }

    public static Stream mapAll(Stream stream,
            Function mapper) {
        return stream.map(mapper);
    }

    /**
     * Keeps only the elements for which the predicate returns true.
     */
    public static Stream filterStream(Stream stream,
            Predicate predicate) {
        return stream.filter(predicate);
    }

    public static Stream
        filterStreamWith(Stream stream, Predicate predicate) {
        return stream.filter(predicate);
    }

    public static javax.net.ssl.ExtendedSSLSession asExtendedSession(SSLSession session) {
        return (javax.net.ssl.ExtendedSSLSession) session;
    }

    public static SNIHostName asSniHostName(Object obj) {
        return (SNIHostName) obj;
    }

    public static javax.net.ssl.SNIServerName asSniServerName(Object obj) {
        return (javax.net.ssl.SNIServerName) obj;
    }

    /**
     * Sorts in place. The sort is stable, so entries that compare equal keep their order.
     */
    public static void sortList(
            ArrayList arrayList, EntryComparator entryComparator) {
        arrayList.sort(entryComparator);
    }

    public static void sortWith(
            ArrayList arrayList, Comparator comparator) {
        arrayList.sort(comparator);
    }

    /**
     * NtlmFlagPredicate is true for flags the challenge does not offer. Removing those leaves only
     * the flags that both sides support.
     */
    public static void removeIfMatch(Set set,
            NtlmFlagPredicate predicate) {
        set.removeIf(predicate);
    }

    public static void acceptConsumer(Consumer consumer, Object value) {
        consumer.accept(value);
    }

    /**
     * The answer is for one host name, so a policy can allow cleartext for some hosts and refuse
     * it for others.
     */
    public static boolean isCleartextPermitted(android.security.NetworkSecurityPolicy networkSecurityPolicy, String str) {
        return networkSecurityPolicy.isCleartextTrafficPermitted(str);
    }
}
