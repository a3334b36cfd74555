/*
 * Wraps an upstream flow so that each collect builds a fresh TransformingCollector around the
 * downstream collector and collects the upstream into it. The new collector carries the shared
 * mapper and a kind. The kind given at construction decides the collector's kind, and the mapper
 * is never read here, only handed on. Because each collect call makes a new adapter, two
 * collections of the same TransformedFlow share only upstream and mapper.
 */
package app.backup.ui;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.sync.SchedulerConfig;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the upstream flow through a TransformingCollector of the given kind.
 */
public final class TransformedFlow implements Flow {

    public final int kind;
    public final Flow upstream;
    public final SchedulerConfig mapper;

    /**
     * Parameter order differs from field order: source, project and flowType are stored as
     * upstream, mapper and kind.
     */
    public TransformedFlow(Flow source, SchedulerConfig project, int flowType) {
        this.kind = flowType;
        this.upstream = source;
        this.mapper = project;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Kinds 0 through 6 pass through unchanged. Every other value, including negative ones and
        // anything above 6, becomes kind 7, so kind 9 behaves exactly like kind 7.
        switch (kind) {
            case 0:
                TransformingCollector adapter = new TransformingCollector(collector, mapper, 0);
                Object collectResult = upstream.collect(adapter, continuation);
                // The upstream's COROUTINE_SUSPENDED marker is returned as is so the caller
                // suspends; a finished collection yields Unit.
                return collectResult == CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult
                        : Unit.INSTANCE;
            case 1:
                adapter = new TransformingCollector(collector, mapper, 1);
                collectResult = upstream.collect(adapter, continuation);
                return collectResult == CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult
                        : Unit.INSTANCE;
            case 2:
                adapter = new TransformingCollector(collector, mapper, 2);
                collectResult = upstream.collect(adapter, continuation);
                return collectResult == CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult
                        : Unit.INSTANCE;
            case 3:
                adapter = new TransformingCollector(collector, mapper, 3);
                collectResult = upstream.collect(adapter, continuation);
                return collectResult == CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult
                        : Unit.INSTANCE;
            case 4:
                adapter = new TransformingCollector(collector, mapper, 4);
                collectResult = upstream.collect(adapter, continuation);
                return collectResult == CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult
                        : Unit.INSTANCE;
            case 5:
                adapter = new TransformingCollector(collector, mapper, 5);
                collectResult = upstream.collect(adapter, continuation);
                return collectResult == CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult
                        : Unit.INSTANCE;
            case 6:
                adapter = new TransformingCollector(collector, mapper, 6);
                collectResult = upstream.collect(adapter, continuation);
                return collectResult == CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult
                        : Unit.INSTANCE;
            default:
                adapter = new TransformingCollector(collector, mapper, 7);
                collectResult = upstream.collect(adapter, continuation);
                return collectResult == CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult
                        : Unit.INSTANCE;
        }
    }
}
