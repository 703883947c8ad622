/*
 * Kinds of node: a step, a switcher, or a sub-step.
 */
package com.briretia.core.bridge.bean;

public enum NodeType {
    StepNode,
    SwitcherNode,
    SubStepNode
}
